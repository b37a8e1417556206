/*
 * Assigns fixed integer ids, counting up from zero, to five named binding fields.
 */
package ebiz.finazer.mpay;

public class BR {
  public static final int _all = 0;
  public static final int model = 1;
  public static final int planDetail = 2;
  public static final int stockItemPurchase = 3;
  public static final int stockList = 4;
}
