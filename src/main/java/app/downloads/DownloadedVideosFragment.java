/*
 * Lists the .mp4, .3gp and .mkv files found directly in the AllVideoDownloader folder of external
 * storage through a VideoListAdapter in a vertical RecyclerView, with an empty-state layout when
 * there are none. onCreateView first runs queryVideos, a MediaStore query for videos whose path
 * contains that folder name; its rows are only written to the log. The shown list then comes from
 * a plain directory listing. The adapter and empty state are rebuilt on each onCreateView.
 */
package app.downloads;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.ui.VideoItem;
import app.ui.VideoListAdapter;

import com.telnotia.videodownloader.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public class DownloadedVideosFragment extends BaseFragment {
    public View rootView;
    public RecyclerView recyclerView;
    public VideoListAdapter videoAdapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by the directory listing in onCreateView, so this initial list is not shown.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setRetainInstance(true);
        rootView = inflater.inflate(R.layout.downloaded_videos_layout, container, false);
        recyclerView = rootView.findViewById(R.id.videoSearchrecycler);
        this.layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(this.layoutManager);
        // Only SecurityException is caught here, and the screen is still built from the directory
        // listing. Any other failure in queryVideos propagates out of onCreateView.
        try {
            queryVideos(rootView);
        } catch (SecurityException securityException) {
            System.out.print(securityException.getMessage());
        }
        ArrayList<VideoItem> downloadedFolderVideos = new ArrayList();
        try {
            // A missing or unreadable folder makes listFiles return null. The NullPointerException
            // from iterating it is caught, leaving the list empty.
            for (File videoFile : new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/AllVideoDownloader").
                    listFiles(new VideoFileFilter())) {
                VideoItem videoItem = new VideoItem();
                videoItem.path = videoFile.getAbsolutePath();
                downloadedFolderVideos.add(videoItem);
            }
        } catch (NullPointerException npe) {
        }
        videos = downloadedFolderVideos;
        videoAdapter = new VideoListAdapter(getActivity(), videos, getActivity());
        videoAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(videoAdapter);
        LinearLayout layout = rootView.findViewById(R.id.image_linearlayout);
        TextView emptyText = rootView.findViewById(R.id.nocallfound_tv);
        // With zero files the empty-state message is shown; otherwise it is blanked and hidden.
        if (videos.size() == 0) {
            layout.setVisibility(View.VISIBLE);
            emptyText.setText("There is no downloaded videos");
        } else {
            emptyText.setText("");
            layout.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * No-argument constructor for framework recreation; the list created here is discarded.
     */
    public DownloadedVideosFragment() {
        new ArrayList<>();
    }

    /**
     * Rows are ordered newest first by DATE_TAKEN. The LIKE pattern matches the folder name
     * anywhere in the path, so for example both /x/AllVideoDownloader/a.mp4 and
     * /x/AllVideoDownloaderOld/b.mp4 match.
     */
    public void queryVideos(View rootView) {
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Thumbnails.DATA
        };

        String selection =
                MediaStore.Video.Media.DATA
                        + " like?";

        String[] selectionArgs =
                {"%AllVideoDownloader%"};

        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getActivity().getContentResolver().query(videoUri, projection, selection, selectionArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC");
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int folderNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        // Resolves the same DATA column as column_index, so the "thum" log line prints the file
        // path again.
        int thum = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        // Each row's values are only logged; nothing is stored or returned to the caller.
        while (cursor.moveToNext()) {
            Log.e("Column", cursor.getString(column_index));
            Log.e("Folder", cursor.getString(folderNameColumn));
            Log.e("idColumn", cursor.getString(idColumn));
            Log.e("thum", cursor.getString(thum));
        }
        cursor.close();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

    }


    /**
     * Case-sensitive suffix match on the name: clip.MP4 is skipped, clip.mp4 is accepted.
     */
    class VideoFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith
                    (".mkv"));
        }
    }


}
