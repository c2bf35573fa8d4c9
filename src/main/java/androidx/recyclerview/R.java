package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int fastScrollEnabled = 2130903723;

    public static final int fastScrollHorizontalThumbDrawable = 2130903724;

    public static final int fastScrollHorizontalTrackDrawable = 2130903725;

    public static final int fastScrollVerticalThumbDrawable = 2130903726;

    public static final int fastScrollVerticalTrackDrawable = 2130903727;

    public static final int layoutManager = 2130903874;

    public static final int recyclerViewStyle = 2130904169;

    public static final int reverseLayout = 2130904175;

    public static final int spanCount = 2130904234;

    public static final int stackFromEnd = 2130904246;

    private attr() {}
  }

  public static final class dimen {
    public static final int fastscroll_default_thickness = 2131100169;

    public static final int fastscroll_margin = 2131100170;

    public static final int fastscroll_minimum_range = 2131100171;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100179;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100180;

    public static final int item_touch_helper_swipe_escape_velocity = 2131100181;

    private dimen() {}
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation = 2131231001;

    private id() {}
  }

  public static final class styleable {
    public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903874, 2130904175, 2130904234, 2130904246 };

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
