package app.memo.ui2;

/**
 * Shape of a share card: PORTRAIT is a fixed 1080x1440 card; LONG_IMAGE grows with the content (up to 12960).
 */
public enum CardOrientation {
    PORTRAIT,
    LONG_IMAGE
}
