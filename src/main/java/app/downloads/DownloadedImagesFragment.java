/*
 * Lists the .jpg, .jpeg and .png files found directly in the AllVideoDownloader folder of external
 * storage, shown through an ImageListAdapter in a vertical RecyclerView. onCreateView loads the
 * list and toggles an empty-state layout. On API 21 and later without read permission it still
 * loads the list, then asks for read and write storage access under permissionRequestCode.
 * onRequestPermissionsResult reloads under that code when access is granted. Both methods share
 * the images, adapter and view fields, so the result handler depends on onCreateView having run
 * first.
 */
package app.downloads;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.ui.ImageListAdapter;
import app.ui.PathHolder;

import com.telnotia.videodownloader.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public class DownloadedImagesFragment extends BaseFragment {
    public View rootView;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request made
     * in onCreateView; results with any other code are ignored.
     */
    public int permissionRequestCode = 1230;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList<PathHolder> images;
    public ImageListAdapter adapter;
    public LinearLayout layout;
    public ProgressDialog progressDialog;

    /**
     * Builds one PathHolder per matching file, in whatever order listFiles returns them, with no
     * sorting. listFiles gives null when the folder is missing or unreadable. Iterating that null
     * throws at the loop start, and the catch turns it into an empty list, so callers get a list
     * and never null.
     */
    public ArrayList<PathHolder> loadImages() {
        ArrayList<PathHolder> downloadedFolderImages = new ArrayList();

        try {
            for (File imageFile : new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/AllVideoDownloader").
                    listFiles(new ImageFileFilter())) {
                PathHolder pathHolder = new PathHolder();
                pathHolder.path = imageFile.getAbsolutePath();
                downloadedFolderImages.add(pathHolder);
            }
        } catch (NullPointerException npe) {

        }
        return downloadedFolderImages;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Retaining the instance keeps these fields across configuration changes, but the views
        // are inflated again on each call.
        setRetainInstance(true);
        rootView = inflater.inflate(R.layout.downloaded_images_layout, container, false);
        layout = rootView.findViewById(R.id.image_linearlayout);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        recyclerView = rootView.findViewById(R.id.videoSearchrecycler);
        emptyText = rootView.findViewById(R.id.nocallfound_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Below API 21 there is no permission check, and the folder is read directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            images = loadImages();
            if (images.size() == 0) {
                layout.setVisibility(View.VISIBLE);
                emptyText = rootView.findViewById(R.id.nocallfound_tv);
                emptyText.setText("There is no downloaded images");
                layout.setVisibility(View.VISIBLE);

            } else {
                layout.setVisibility(View.GONE);
                emptyText.setText("");
                adapter = new ImageListAdapter(getActivity(), images, "");
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }
        } else {
            boolean canRead = false;

            // Only read access is checked here, although write access is requested as well further
            // down.
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                canRead = false;
            } else {
                canRead = true;
            }
            if (canRead) {
                // Any exception while loading or binding is swallowed, leaving the list and the
                // empty-state layout as inflated.
                try {
                    images = loadImages();
                    if (images.size() == 0) {
                        emptyText.setText("There is no downlaoded images");
                        layout.setVisibility(View.VISIBLE);

                    } else {
                        layout.setVisibility(View.GONE);
                        emptyText.setText("");
                        // Unlike the other branches, the adapter gets a non-empty third argument
                        // here.
                        adapter = new ImageListAdapter(getActivity(), images, "GPSMeasureMode");
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                }

            } else {
                // Without permission the load is still tried. If listFiles returns null, the list
                // is empty and the empty-state text appears.
                images = loadImages();
                if (images.size() == 0) {
                    layout.setVisibility(View.VISIBLE);
                    emptyText = rootView.findViewById(R.id.nocallfound_tv);
                    emptyText.setText("There is no downloaded images");
                    layout.setVisibility(View.VISIBLE);

                } else {
                    layout.setVisibility(View.GONE);
                    emptyText.setText("");
                    adapter = new ImageListAdapter(getActivity(), images, "");
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
                // The request is made after the list is set up. Its answer arrives later in
                // onRequestPermissionsResult with permissionRequestCode.
                ActivityCompat.requestPermissions(getActivity(), new String[]{

                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        permissionRequestCode);
            }

        }

        return rootView;

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Only the first result, for read access, is checked. An interrupted request gives an
            // empty array and falls to the else branch. On grant the images are reloaded into a new
            // adapter, and the empty-state message is hidden when there are some.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                images = loadImages();
                if (images.size() > 0) {
                    layout.setVisibility(View.GONE);
                    emptyText.setText("");
                }
                // A new adapter is set even for an empty list. In that case the empty-state layout
                // keeps whatever state onCreateView gave it.
                adapter = new ImageListAdapter(getActivity(), images, "");
                recyclerView.setAdapter(adapter);
            } else {
                // user refused to grant permission
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Public no-argument constructor, as the framework needs to recreate a fragment; the list
     * created here is discarded.
     */
    public DownloadedImagesFragment() {
        new ArrayList<>();
    }


    /**
     * Matches on a case-sensitive suffix of the name alone. For example, photo.JPG is skipped,
     * while a directory named x.png is accepted.
     */
    class ImageFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith
                    (".png"));
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onStart() {
        super.onStart();
    }


}
