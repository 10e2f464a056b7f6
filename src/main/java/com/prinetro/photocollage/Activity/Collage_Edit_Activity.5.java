package com.prinetro.photocollage.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import com.prinetro.photocollage.Collage.Collage_7_1;
import com.prinetro.photocollage.Collage.Collage_7_2;
import com.prinetro.photocollage.Collage.Collage_7_3;
import com.prinetro.photocollage.Collage.Collage_7_4;
import com.prinetro.photocollage.Collage.Collage_7_5;
import com.prinetro.photocollage.Collage.Collage_7_6;
import com.prinetro.photocollage.Collage.Collage_7_7;
import com.prinetro.photocollage.Collage.Collage_7_8;
import com.prinetro.photocollage.Collage.Collage_8_1;
import com.prinetro.photocollage.Collage.Collage_8_2;
import com.prinetro.photocollage.Collage.Collage_8_3;
import com.prinetro.photocollage.Collage.Collage_8_4;
import com.prinetro.photocollage.Collage.Collage_8_5;
import com.prinetro.photocollage.Collage.Collage_8_6;
import com.prinetro.photocollage.Collage.Collage_8_7;
import com.prinetro.photocollage.Collage.Collage_8_8;
import com.prinetro.photocollage.Collage.Collage_9_1;
import com.prinetro.photocollage.Collage.Collage_9_2;
import com.prinetro.photocollage.Collage.Collage_9_3;
import com.prinetro.photocollage.Collage.Collage_9_4;
import com.prinetro.photocollage.Collage.Collage_9_5;
import com.prinetro.photocollage.Collage.Collage_9_6;
import com.prinetro.photocollage.Collage.Collage_9_7;
import com.prinetro.photocollage.Collage.Collage_9_8;
import com.prinetro.photocollage.multiselect.view.HorizontalListView;
import com.photoeditor.prinetro.photocollage.collage.R;

/**
 * The static fields are shared across every instance of this activity and outlive any single one,
 * so a value set from one screen is still seen after it is recreated.
 */
public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener {
    public static Bitmap backgroundBitmap;

    public static Canvas canvas;
    FrameLayout frameContainer;

    private HorizontalListView listView;
    /**
     * Package-visible and written only by the three click listeners. It stays 0 until the first
     * layout is picked.
     */
    int collageType;

    /**
     * Starts true and is never changed in this class.
     */
    public static boolean editEnabled = true;
    public static int selectedIndex;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles clicks on the seven-group layout list. Positions 0 to 7 map to Collage_7_1 to
     * Collage_7_8, and the tag passed to add() equals the class name.
     */
    final class Collage7ItemClickListener
            implements AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterview, View view,
                                      int i, long l) {
            // The container is always cleared, even for a position outside 0 to 7. In that case no
            // layout is added and collageType keeps its previous value.
            frameContainer.removeAllViews();
            if (i == 0) {
                // commit() only schedules the transaction, so the fragment's view is attached
                // later. collageType is already updated when this handler returns.
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_1(),
                                "Collage_7_1").commit();
                // The first layout of each group stores the bare group number. Later layouts store
                // group times ten plus (position minus one), so position 3 here gives Collage_7_4
                // and 73. Position 0 never collides with 70, because 70 is never assigned.
                collageType = 7;
            }else if (i == 1) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_2(),
                                "Collage_7_2").commit();
                // Values 71 to 77 line up with Collage_7_2 to Collage_7_8. Each layout is one step
                // ahead of the stored digit because 7 alone is taken by Collage_7_1.
                collageType = 71;
            }else if (i == 2) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_3(),
                                "Collage_7_3").commit();
                collageType = 72;
            }else if (i == 3) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_4(),
                                "Collage_7_4").commit();
                collageType = 73;
            }else if (i == 4) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_5(),
                                "Collage_7_5").commit();
                collageType = 74;
            }else if (i == 5) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_6(),
                                "Collage_7_6").commit();
                collageType = 75;
            }else if (i == 6) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_7(),
                                "Collage_7_7").commit();
                collageType = 76;
            }else if (i == 7) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_8(),
                                "Collage_7_8").commit();
                collageType = 77;
            }
        }
    }

    /**
     * Same scheme as the seven-group listener. Positions 0 to 7 map to Collage_8_1 to Collage_8_8,
     * with collageType 8 and then 81 to 87.
     */
    final class Collage8FragmentClickListener
            implements AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterview, View view,
                                      int i, long l) {
            frameContainer.removeAllViews();
            if (i == 0) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_1(),"Collage_8_1").commit();
                collageType = 8;

            }else if (i == 1) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_2(),"Collage_8_2").commit();
                collageType = 81;
            }else if (i == 2) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_3(),"Collage_8_3").commit();
                collageType = 82;
            }else if (i == 3) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_4(),"Collage_8_4").commit();
                collageType = 83;
            }else if (i == 4) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_5(),"Collage_8_5").commit();
                collageType = 84;
            }else if (i == 5) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_6(),"Collage_8_6").commit();
                collageType = 85;
            }else if (i == 6) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_7(),"Collage_8_7").commit();
                collageType = 86;
            }  else if (i == 7) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_8(),"Collage_8_8").commit();
                collageType = 87;
            }
        }
    }

    /**
     * Same scheme for the nine-group layouts. Position 5 gives Collage_9_6 with collageType 95.
     */
    final class Collage9FragmentClickListener
            implements AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterview, View view,
                                      int i, long l) {
            frameContainer.removeAllViews();
            if (i == 0) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_1(),"Collage_9_1").commit();
                collageType = 9;

            }else if (i == 1) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_2(),"Collage_9_2").commit();
                collageType = 91;
            }else if (i == 2) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_3(),"Collage_9_3").commit();
                collageType = 92;
            }else if (i == 3) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_4(),"Collage_9_4").commit();
                collageType = 93;
            }else if (i == 4) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_5(),"Collage_9_5").commit();
                collageType = 94;
            }else if (i == 5) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_6(),"Collage_9_6").commit();
                collageType = 95;
            }else if (i == 6) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_7(),"Collage_9_7").commit();
                collageType = 96;
            }  else if (i == 7) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_8(),"Collage_9_8").commit();
                collageType = 97;
            }
        }
    }
}
