/*
 * Declares a final subclass of ViewCellBase with no added members.
 */
package app.views;

import cells.ViewCellBase;

public final class ViewCellB extends ViewCellBase {
}
