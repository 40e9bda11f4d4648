/*
 * Binds a list of status files to a grid. Each cell is inflated from item_status and shows the
 * file's name and a picture: a mini video frame for a name ending in .mp4, otherwise the decoded
 * image. A tap on a cell hands that file to the listener.
 */
package app.ui.status;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.video.downloader.fb.R;

import app.ui.StatusItemListener;

import java.io.File;
import java.util.List;

/** One cell per status file: its picture (a frame for a video) and its name. */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
    /**
     * Held as given; getItemCount reads its size on each call, so changes to it show only after
     * the adapter is notified.
     */
    public final List<File> files;
    public final Context context;
    public final StatusItemListener listener;

    public StatusAdapter(List<File> files, Context context, StatusItemListener listener) {
        this.files = files;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = files.get(position);
        // The suffix test is case-sensitive, so a name such as x.MP4 goes to BitmapFactory rather
        // than to the video frame.
        Bitmap picture = file.getName().endsWith(".mp4")
                ? ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND)
                : BitmapFactory.decodeFile(file.getPath());
        // Both calls return null when nothing can be decoded, such as for an empty file. Setting
        // the placeholder then also replaces the picture a recycled holder still shows from its
        // last cell.
        if (picture != null) {
            holder.image.setImageBitmap(picture);
        } else {
            holder.image.setImageResource(R.drawable.status_placeholder);
        }
        holder.name.setText(file.getName());
        // The listener is set on every bind so the lambda captures this position's file; otherwise
        // a recycled view would report the file it showed before.
        holder.itemView.setOnClickListener(view -> listener.onStatusClicked(file));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.status_image);
            name = itemView.findViewById(R.id.status_name);
        }
    }
}
