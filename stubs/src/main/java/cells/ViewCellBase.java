package cells;

/** Stands in for the base class of ViewCellA and ViewCellB; nothing of it is used beyond its existence. */
public class ViewCellBase {
}
