package net.beltevo;

public final class Manifest {
  /**
   * Permission names carry the application ID prefix, here net.beltevo.dfikkvsf.
   */
  public static final class permission {
    /**
     * プッシュ通知(C2D)の受信に使用するパーミッション。
     */
    public static final String C2D_MESSAGE = "net.beltevo.dfikkvsf.permission.C2D_MESSAGE";
  }
}
