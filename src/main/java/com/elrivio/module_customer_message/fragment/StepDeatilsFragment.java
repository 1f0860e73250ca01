/*
 * Shows the content of one pushed step: its text, its images and a list of attached files that are
 * downloaded to the device and can be opened for preview. The three strings come either from the
 * three-argument constructor or from the fragment arguments, which initData reads back. initView
 * must run before initData, because initData fills the adapter that initView creates; initListener
 * then hooks preview clicks on that adapter. Each file is one bean in fileList, and downFile
 * starts its download and sets the bean's local path when it succeeds.
 */
package com.elrivio.module_customer_message.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.adapter.PushFileListAdapter;
import com.elrivio.module_customer_message.bean.File;
import com.elrivio.module_customer_message.databinding.FragmentStepDeatilsBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_customer_message.utis.DownloadUtils;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class StepDeatilsFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {

    private FragmentStepDeatilsBinding mFragmentStepDeatilsBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    private PushFileListAdapter mPushFileListAdapter;
    /**
     * Shared by the adapter and the download callbacks; beans are appended in the order of the
     * comma-separated paths, so index i matches the i-th path.
     */
    private List<File> fileList=new ArrayList<>();
    private String content;
    private String imagePath;
    private String filePath;

    @Override
    protected Class<CustomerMessageViewModel> setViewModel() {
        return CustomerMessageViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMessageApp.getInstance().getApplication();
    }

    /**
     * Keeps the values in fields and also in the arguments bundle, so a copy rebuilt through the
     * no-argument constructor gets the same values back in initData.
     */
    public StepDeatilsFragment(String content,String imagePath,String filePath) {
        this.content = content;
        this.imagePath = imagePath;
        this.filePath = filePath;
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("imagePath", imagePath);
        bundle.putString("filePath", filePath);
        setArguments(bundle);
    }

    /**
     * Used when the fragment is re-created; the fields stay null until initData reads the
     * arguments.
     */
    public StepDeatilsFragment() {
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentStepDeatilsBinding = FragmentStepDeatilsBinding.inflate(inflater);
        return mFragmentStepDeatilsBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("推送详情内容");
        mPushFileListAdapter = new PushFileListAdapter(R.layout.file_item,null);
        // Only the preview view of each row reports child clicks to the listener set in
        // initListener.
        mPushFileListAdapter.addChildClickViewIds(R.id.file_item_look);
        mFragmentStepDeatilsBinding.fileLists.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentStepDeatilsBinding.fileLists.setAdapter(mPushFileListAdapter);
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected void initData() {
        // Argument values overwrite the fields; both hold the same strings when the three-argument
        // constructor was used.
        if (getArguments() != null) {
            content = getArguments().getString("content");
            imagePath = getArguments().getString("imagePath");
            filePath = getArguments().getString("filePath");
        }
        mFragmentStepDeatilsBinding.feeBackEdit.setText(content);
        if (!StringUtils.isEmpty(imagePath)) {
            mFragmentStepDeatilsBinding.crmFollowAssistImgLayout.loadImageList(getContext(),imagePath);
        }
        if (!StringUtils.isEmpty(filePath)) {
            // The paths are comma-separated: "x/a.pdf,y/b.doc" gives two beans and two downloads.
            // A trailing comma adds no entry, since split drops trailing empty strings.
            List<String> filePathList = Arrays.asList(filePath.split(","));
            for (int i = 0; i < filePathList.size(); i++) {
                File file = new File();
                // The display and saved file name is the URL's last path segment.
                file.setFileName(filePathList.get(i).substring(filePathList.get(i).lastIndexOf("/") + 1));
                file.setUrl(filePathList.get(i));
                fileList.add(file);
                // Each pass hands the adapter the same fileList instance, now one bean longer, and
                // starts that bean's download.
                mPushFileListAdapter.setList(downFile(filePathList.get(i), file,i));
            }
        }
    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(v->pop());
        mPushFileListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bean's local path is set only once its download succeeds, so the preview
                // passes whatever path the bean holds at the moment of the click.
                File file = (File) adapter.getData().get(position);
                if (view.getId()==R.id.file_item_look) {
                    //预览
                    HashMap<String, String> map = new HashMap<>();
                    // Any exception thrown while opening the viewer becomes a toast instead of
                    // propagating.
                    try {
                        QbSdk.openFileReader(getContext(), file.getFilePath(), map, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } catch (Exception e) {
                        showToastTop("文件打开失败");
                    }
                }
            }
        });
    }


    /**
     * Returns fileList right after asking DownloadUtils for the file; the path is filled in later
     * by the success callback. position must be the bean's index in fileList.
     */
    public List<File> downFile(String url, File fileBean, int position){
        // Saves into the external storage root under the bean's file name, so two URLs with the
        // same last segment are saved under the same name.
        DownloadUtils.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), fileBean.getFileName(), new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(java.io.File file) {
                String path = file.getPath();
                String savedPath = fileBean.setFilePath(path);
                // position indexes fileList, which holds the same bean as fileBean when the indexes
                // line up as in initData.
                fileList.get(position).setFilePath(savedPath);
            }

            @Override
            public void onDownloading(int progress) {

            }

            // A failed download only shows a toast; the bean stays in the list and this callback
            // sets no path on it.
            @Override
            public void onDownloadFailed(Exception e) {
                showToastTop("文件下载失败");
            }
        });
        return fileList;
    }

}
