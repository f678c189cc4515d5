package com.pelvetra.gui;

import com.pelvetra.db.AccountTypeDao;
import com.pelvetra.models.AccountTypeList;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.List;

/**
 * The account types report: id, name, description and root of every type, read from the
 * database when printing starts, over as many pages as they need.
 */
public class PrintAccType implements Printable {

 private static final int LINE = 16;
 private List<AccountTypeList> types;

 public int print(Graphics g, PageFormat pf, int page) {
  if (page == 0) {
   AccountTypeDao accountTypeDao = new AccountTypeDao();
   accountTypeDao.connect();
   types = accountTypeDao.getAccountTypeList();
  }
  // Two lines of each page hold the title and the column heads.
  int perPage = (int) (pf.getImageableHeight() / LINE) - 2;
  int first = page * perPage;
  if (page > 0 && first >= types.size()) {
   return NO_SUCH_PAGE;
  }
  int x = (int) pf.getImageableX();
  int y = (int) pf.getImageableY() + LINE;
  g.setFont(new Font("Monospaced", Font.BOLD, 10));
  g.drawString("Account Types - page " + (page + 1), x, y);
  y += LINE;
  g.drawString(String.format("%-6s %-20s %-34s %s", "ID", "Account Type", "Description", "Root"), x, y);
  g.setFont(new Font("Monospaced", Font.PLAIN, 10));
  for (int i = first; i < Math.min(first + perPage, types.size()); i++) {
   AccountTypeList type = types.get(i);
   y += LINE;
   g.drawString(String.format("%-6d %-20s %-34s %s", type.getId(), type.getTypName(), type.getDes(), type.getRoot()), x, y);
  }
  return PAGE_EXISTS;
 }
}
