package ebiz.finazer.mpay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ebiz.finazer.mpay";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 37;
  public static final String VERSION_NAME = "1.37";
  public static final Boolean DEBUG_MODE = Boolean.valueOf(false);
}
