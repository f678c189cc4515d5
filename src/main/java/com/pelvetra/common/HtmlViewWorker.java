package com.pelvetra.common;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

/**
 * Thread that fills the main frame's HTML pane with the page welcome.html that ships with the
 * program.
 */
public class HtmlViewWorker extends Thread {

    private final JEditorPane htmlPane;

    public HtmlViewWorker(JEditorPane htmlPane) {
        this.htmlPane = htmlPane;
    }

    @Override
    public void run() {
        URL page = HtmlViewWorker.class.getResource("welcome.html");
        try {
            htmlPane.setPage(page);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
