/*
 * Lists saved image files by path, with each row showing the file name and a Glide thumbnail. The
 * overflow button records the row in the static selectedPosition and opens a popup whose
 * MenuItemClickListener deletes or shares the file at that position. Tapping the thumbnail opens a
 * full-screen dialog that shows the image from CreationStore.savedImagePaths at the same index,
 * with share and delete buttons that act on imagePaths. Deleting removes the file, drops its path,
 * broadcasts a media scan for it and refreshes the list.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.PopupMenu;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.io.File;
import java.util.ArrayList;

public final class MyCreationAdapter extends BaseAdapter {

    /**
     * Static, so it is shared by every instance; it holds the row whose popup was opened most
     * recently, and the menu handler reads it when an item is picked.
     */
    public static int selectedPosition;
    /**
     * Static and set by each constructor, though getView inflates through LayoutInflater.from
     * instead.
     */
    private static LayoutInflater inflater;
    Context context;
    /**
     * The constructor replaces this with its argument by reference, so deletions made here also
     * shrink the caller's list.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    SparseBooleanArray selectedItems;
    private Activity activity;

    public MyCreationAdapter(Activity activity, ArrayList<String> arrayList) {
        this.activity = activity;
        this.context = activity;
        this.imagePaths = arrayList;
        inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        selectedItems = new SparseBooleanArray(this.imagePaths.size());
    }

    @Override
    public final int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position itself, boxed, rather than the path.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        int i2 = this.activity.getResources().getDisplayMetrics().widthPixels;
        // Each call inflates a fresh row and ignores the view argument, so every listener below
        // closes over this call's position i.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.my_creation_list, viewGroup, false);
        final AlbumViewHolder albumViewHolder = new AlbumViewHolder();
        albumViewHolder.icon = (ImageView) inflate.findViewById(R.id.imgIcon);
        albumViewHolder.overflowButton = (ImageView) inflate.findViewById(R.id.overflow);
        albumViewHolder.countText = (TextView) inflate.findViewById(R.id.count);
        // The title id is taken from the support library's resources rather than the app's R.
        albumViewHolder.title = (TextView) inflate.findViewById(android.support.coreui.R.id.title);
        albumViewHolder.title.setText(new File(this.imagePaths.get(i)).getName());
        albumViewHolder.overflowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Recorded before the popup opens because the menu handler reads this field
                // instead of receiving a position; a popup opened later on another row overwrites
                // it.
                MyCreationAdapter.selectedPosition = i;
                PopupMenu popupMenu = new PopupMenu(MyCreationAdapter.this.activity, albumViewHolder.overflowButton);
                popupMenu.getMenuInflater().inflate(R.menu.menu_myalbum, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener());
                popupMenu.show();
            }
        });
        albumViewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final Dialog dialog = new Dialog(MyCreationAdapter.this.activity);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                MyCreationAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Full size of the default display; the factor of 1.0 leaves the value unchanged.
                int height = (int) (((double) displayMetrics.heightPixels) * 1.0d);
                int width = (int) (((double) displayMetrics.widthPixels) * 1.0d);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setFlags(1024, 1024);
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                int height2 = (int) (((double) displayMetrics2.heightPixels) * 1.0d);
                int width2 = (int) (((double) displayMetrics2.widthPixels) * 1.0d);
                dialog.setContentView(R.layout.fullscreen_image_layout);
                dialog.getWindow().setLayout(width2, height2);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // This later call sets the dialog's final size to the screen width and height
                // measured above.
                dialog.getWindow().setLayout(width, height);
                dialog.setCanceledOnTouchOutside(true);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.imgDelete);
                // The viewer shows CreationStore.savedImagePaths at index i, but share and delete
                // use imagePaths at i, so the two lists must match by index.
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imgShare);
                ((ImageView) dialog.findViewById(R.id.imgDisplay)).setImageURI(Uri.parse(CreationStore.savedImagePaths.get(i)));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Shares through a FileProvider content URI for the file, with a text line
                        // built from CreationStore's share message and creator name.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.TEXT", CreationStore.shareMessage + " Create By : " + CreationStore.creatorName);
                        // getUriForFile throws IllegalArgumentException when the path lies outside
                        // the provider's configured roots.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(MyCreationAdapter.this.context, "com.prinetro.photocollage.fileprovider", new File(MyCreationAdapter.this.imagePaths.get(i))));
                        MyCreationAdapter.this.activity.startActivity(Intent.createChooser(intent, "Share Image using"));
                        dialog.dismiss();
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A second dialog asks for confirmation; only its yes button deletes, and
                        // the viewer stays open until then.
                        final Dialog confirmDialog = new Dialog(MyCreationAdapter.this.activity);
                        confirmDialog.requestWindowFeature(1);
                        confirmDialog.setContentView(R.layout.delete_confermation_dialog);
                        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        confirmDialog.setCanceledOnTouchOutside(true);
                        ((TextView) confirmDialog.findViewById(R.id.delete_yes)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // The order is: delete the file, remove the list entry at i, then
                                // broadcast the scan and refresh, so the scan runs after the file
                                // is gone.
                                File file = new File(MyCreationAdapter.this.imagePaths.get(i));
                                if (file.exists()) {
                                    // The result of delete is not checked, so the path is dropped
                                    // from the list even if the file remains.
                                    file.delete();
                                }
                                MyCreationAdapter.this.imagePaths.remove(i);
                                // Asks the media scanner to rescan the deleted path so that media
                                // entries for it can be updated.
                                MyCreationAdapter.this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(file)))));
                                MyCreationAdapter.this.notifyDataSetChanged();
                                // An empty list after deletion is reported with a toast, and the
                                // list itself then shows no rows.
                                if (MyCreationAdapter.this.imagePaths.size() == 0) {
                                    Toast.makeText(MyCreationAdapter.this.activity, "No Image Found", Toast.LENGTH_LONG).show();
                                }
                                confirmDialog.dismiss();
                                dialog.dismiss();
                            }
                        });
                        ((TextView) confirmDialog.findViewById(R.id.delete_no)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    }
                });
                dialog.show();
            }
        });
        inflate.setTag(albumViewHolder);
        Glide.with(this.activity).load(this.imagePaths.get(i)).into(albumViewHolder.icon);
        System.gc();
        return inflate;
    }

    /**
     * Acts on the overflow popup's delete and share items using selectedPosition; any other id
     * returns false, so it is left unhandled.
     */
    final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private MenuItemClickListener() {
        }

        @Override
        public final boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.delete_menu:
                    final Dialog dialog = new Dialog(MyCreationAdapter.this.activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.delete_confermation_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCanceledOnTouchOutside(true);
                    ((TextView) dialog.findViewById(R.id.delete_yes)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Uses the position saved when the popup opened, because no index
                            // reaches this handler.
                            File file = new File(MyCreationAdapter.this.imagePaths.get(MyCreationAdapter.selectedPosition));
                            if (file.exists()) {
                                file.delete();
                            }
                            MyCreationAdapter.this.imagePaths.remove(MyCreationAdapter.selectedPosition);
                            MyCreationAdapter.this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(file)))));
                            MyCreationAdapter.this.notifyDataSetChanged();
                            if (MyCreationAdapter.this.imagePaths.size() == 0) {
                                Toast.makeText(MyCreationAdapter.this.activity, "No Image Found..", Toast.LENGTH_LONG).show();
                            }
                            dialog.dismiss();
                        }
                    });
                    ((TextView) dialog.findViewById(R.id.delete_no)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // Returning true marks the menu click as handled.
                    return true;
                case R.id.share_menu:
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.TEXT", CreationStore.shareMessage + " Create By : " + CreationStore.creatorName);
                    // Same share flow as the viewer's share button, but for the row saved in
                    // selectedPosition, and it closes no dialog.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(MyCreationAdapter.this.context, "com.prinetro.photocollage.fileprovider", new File(MyCreationAdapter.this.imagePaths.get(MyCreationAdapter.selectedPosition))));
                    MyCreationAdapter.this.activity.startActivity(Intent.createChooser(intent, "Share Image using"));
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Built fresh for each row in getView and stored in that row's tag.
     */
    static final class AlbumViewHolder {
        ImageView icon;
        ImageView overflowButton;
        TextView title;
        TextView countText;
    }
}
