package com.prinetro.photocollage.Activity;

import unnamed.ColorSelectionListener;

final class Collage_Edit_Activity$15 implements ColorSelectionListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$15(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    /**
     * Stores the chosen index before access$3100 runs, so that call sees selectedIndex2 already
     * updated. A null numArr is accepted and skips the loop.
     */
    @Override
    public final void onColorSelected(int i, Integer[] numArr) {
        this.this$0.selectedIndex2 = i;
        Collage_Edit_Activity.access$3100(this.this$0);
        if (numArr != null) {
            StringBuilder stringBuilder = null;
            for (Integer num : numArr) {
                if (num != null) {
                    if (stringBuilder == null) {
                        stringBuilder = new StringBuilder("Color List:");
                    }
                    stringBuilder.append("\r\n#" + Integer.toHexString(num.intValue()).toUpperCase());
                }
            }
        }
    }
}
