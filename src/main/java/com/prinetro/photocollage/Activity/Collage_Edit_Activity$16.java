package com.prinetro.photocollage.Activity;

/**
 * Holds only the activity reference and defines no behaviour.
 */
final class Collage_Edit_Activity$16 {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$16(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }
}
