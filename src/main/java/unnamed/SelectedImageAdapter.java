/*
 * Shows the picker's chosen images, where each item is a Uri loaded with Glide as a center-cropped
 * thumbnail. Each row's close button carries its Uri in its view tag, set on each bind, and a tap
 * passes that Uri to the picker activity's removeImage.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinetro.photocollage.multiselect.Image_Picker_Activity;
import com.bumptech.glide.Glide;
import com.photoeditor.prinetro.photocollage.collage.R;

public final class SelectedImageAdapter extends ItemListAdapter {
    Image_Picker_Activity pickerActivity;
    int limit;

    public SelectedImageAdapter(Image_Picker_Activity image_Picker_Activity, int limit) {
        super(image_Picker_Activity);
        pickerActivity = image_Picker_Activity;
        this.limit = limit;
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder holder, int position) {
        SelectedImageViewHolder viewHolder = (SelectedImageViewHolder) holder;
        // Items are taken to be Uris, so anything else set through setItems fails this cast.
        Uri uri = (Uri) getItem(position);
        Glide.with(pickerActivity).load(uri.toString()).centerCrop().dontAnimate().into(viewHolder.photo);
        // The tag is refreshed on every bind because the holder, and its single click listener,
        // are reused for other positions.
        viewHolder.closeButton.setTag(uri);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedImageViewHolder(LayoutInflater.from(context).inflate(R.layout.image_picker_list_selected_image, parent, false));
    }

    final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView closeButton;

        /**
         * The listener is attached once per holder and reads the Uri from the tag at click time,
         * so it does not depend on the position the holder was created for.
         */
        public SelectedImageViewHolder(final View view) {
            super(view);
            photo = (ImageView) view.findViewById(R.id.selected_photo);
            closeButton = (ImageView) view.findViewById(R.id.iv_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    pickerActivity.removeImage((Uri) view.getTag());
                }
            });
        }
    }
}
