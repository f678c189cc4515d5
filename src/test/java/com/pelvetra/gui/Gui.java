package com.pelvetra.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the program's forms in tests: reads their private fields, finds their components and
 * answers the modal windows they open.
 */
final class Gui {

    private Gui() {
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first component of that type under root, or null. */
    static <T> T find(Component root, Class<T> type) {
        return find(root, type, component -> true);
    }

    /** The button under root with that text. */
    static AbstractButton button(Component root, String text) {
        return find(root, AbstractButton.class, button -> text.equals(button.getText()));
    }

    private static <T> T find(Component root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                T found = find(child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs action on the event thread. Each message box that opens meanwhile is closed and its
     * message returned; each other dialog is handed to handler, on the event thread, to close,
     * or, with no handler, closed and returned as "unexpected" and its title.
     */
    static List<String> run(Runnable action, Consumer<JDialog> handler) throws Exception {
        List<String> messages = new CopyOnWriteArrayList<String>();
        Set<Window> seen = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>()));
        AtomicBoolean done = new AtomicBoolean();
        Thread watcher = new Thread(() -> {
            while (!done.get()) {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing() && seen.add(window)) {
                        JDialog dialog = (JDialog) window;
                        SwingUtilities.invokeLater(() -> {
                            JOptionPane pane = find(dialog, JOptionPane.class);
                            if (pane != null) {
                                messages.add(String.valueOf(pane.getMessage()));
                                dialog.dispose();
                            } else if (handler != null) {
                                handler.accept(dialog);
                            } else {
                                messages.add("unexpected " + dialog.getTitle());
                                dialog.dispose();
                            }
                        });
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        watcher.start();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> messages.add("exception " + e));
        try {
            SwingUtilities.invokeAndWait(action);
        } finally {
            done.set(true);
            watcher.join();
            SwingUtilities.invokeAndWait(() -> { });
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return messages;
    }

    /** A new PNG file of one colour. */
    static File png(Color colour) throws IOException {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(colour);
        graphics.fillRect(0, 0, 4, 4);
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Hands a file chooser's dialog that file. */
    static void choose(JDialog dialog, File file) {
        JFileChooser chooser = find(dialog, JFileChooser.class);
        chooser.setSelectedFile(file);
        chooser.approveSelection();
    }
}
