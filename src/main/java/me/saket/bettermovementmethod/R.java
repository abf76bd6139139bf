package me.saket.bettermovementmethod;

public final class R {
  private R() {
  }

  public static final class id {

    public static final int bettermovementmethod_highlight_background_span = 2131361962;
  }
}
