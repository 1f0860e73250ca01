// Stand-in for Matisse (com.zhihu.matisse): the picker screen, a grid of the device's images
// (MediaStore, else the files of the Pictures folder); the picked Uris go back as the result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {
    static SelectionCreator sSpec;
    private static final int REQUEST_CAPTURE = 1;

    private SelectionCreator mSpec;
    private final List<Uri> mImages = new ArrayList<>();
    private ArrayList<Uri> mSelected = new ArrayList<>();
    private File mCaptureFile;
    private int mCellSize;
    private TextView mDone;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = sSpec;
        if (mSpec != null && mSpec.theme != 0) {
            setTheme(mSpec.theme);
        }
        super.onCreate(savedInstanceState);
        if (mSpec == null) {
            finish();
            return;
        }
        setRequestedOrientation(mSpec.orientation);
        if (savedInstanceState != null) {
            mSelected = savedInstanceState.getParcelableArrayList("selected");
            mCaptureFile = (File) savedInstanceState.getSerializable("capture");
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int columns = mSpec.gridExpectedSize > 0 ? Math.max(1, Math.round((float) width / mSpec.gridExpectedSize)) : 3;
        mCellSize = width / columns;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(barText("选择图片"), new LinearLayout.LayoutParams(0, -2, 1));
        if (mSpec.capture && mSpec.captureStrategy != null) {
            TextView camera = barText("拍照");
            camera.setOnClickListener(v -> capture());
            bar.addView(camera);
        }
        mDone = barText("");
        mDone.setOnClickListener(v -> finishWith(mSelected));
        bar.addView(mDone);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(mImages.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        TextView empty = barText("没有图片");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(-1, 0, 1));
        grid.setEmptyView(empty);
        setContentView(root);

        loadImages();
        updateDone();
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    private void loadImages() {
        String[] mimes = new String[mSpec.mimeTypes.size()];
        int i = 0;
        for (MimeType type : mSpec.mimeTypes) {
            mimes[i++] = type.mimeType;
        }
        String where = MediaStore.Images.Media.MIME_TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(mimes.length, "?")) + ")";
        Uri table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(table, new String[]{MediaStore.Images.Media._ID},
                where, mimes, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                mImages.add(ContentUris.withAppendedId(table, c.getLong(0)));
            }
        } catch (RuntimeException e) {
            // no read permission or no media provider: fall back to the Pictures folder
        }
        if (mImages.isEmpty()) {
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            if (files != null) {
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File file : files) {
                    if (file.isFile() && isChosenType(file.getName())) {
                        mImages.add(Uri.fromFile(file));
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isChosenType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (MimeType type : mSpec.mimeTypes) {
            if (Arrays.asList(type.extensions).contains(ext)) {
                return true;
            }
        }
        return false;
    }

    private void toggle(Uri uri) {
        if (!mSelected.remove(uri)) {
            if (mSelected.size() >= mSpec.maxSelectable) {
                Toast.makeText(this, "最多只能选择 " + mSpec.maxSelectable + " 张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(uri);
        }
        updateDone();
        mAdapter.notifyDataSetChanged();
    }

    private void updateDone() {
        mDone.setText(mSelected.isEmpty() ? "完成" : "完成(" + mSelected.size() + "/" + mSpec.maxSelectable + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void finishWith(ArrayList<Uri> uris) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
        finish();
    }

    private void capture() {
        CaptureStrategy strategy = mSpec.captureStrategy;
        File dir = strategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            dir.mkdirs();
            mCaptureFile = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            Uri output = FileProvider.getUriForFile(this, strategy.authority, mCaptureFile);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
        } catch (RuntimeException e) {
            // no FileProvider for the authority, or no camera app
            Toast.makeText(this, "无法拍照", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && mCaptureFile != null && mCaptureFile.length() > 0) {
            if (mSpec.captureStrategy.isPublic) {
                MediaScannerConnection.scanFile(this, new String[]{mCaptureFile.getPath()}, null, null);
            }
            finishWith(new ArrayList<>(Collections.singletonList(Uri.fromFile(mCaptureFile))));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("selected", mSelected);
        outState.putSerializable("capture", mCaptureFile);
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Uri getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(mCellSize, mCellSize));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
                TextView badge = new TextView(MatisseActivity.this);
                badge.setTextColor(Color.WHITE);
                badge.setBackgroundColor(0xFF1E8AE8);
                badge.setGravity(Gravity.CENTER);
                badge.setMinWidth(56);
                cell.addView(badge, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            Uri uri = mImages.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView badge = (TextView) cell.getChildAt(1);
            if (!uri.equals(cell.getTag())) { // the image view's own tag belongs to Glide
                cell.setTag(uri);
                int size = Math.max(1, (int) (mCellSize * mSpec.thumbnailScale));
                if (mSpec.imageEngine != null) {
                    mSpec.imageEngine.loadThumbnail(MatisseActivity.this, size, image, uri);
                } else {
                    Glide.with(MatisseActivity.this).load(uri).override(size).centerCrop().into(image);
                }
            }
            int index = mSelected.indexOf(uri);
            badge.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            badge.setText(mSpec.countable ? String.valueOf(index + 1) : "✓");
            return cell;
        }
    }
}
