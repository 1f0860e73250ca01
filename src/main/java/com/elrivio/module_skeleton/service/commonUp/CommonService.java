/*
 * Contract for the shared upload service: single-file uploads, batch uploads and deletion by an id
 * string. Each method returns an RxJava Observable that callers subscribe to for the server
 * response. Batch methods take AnnexBean lists and emit results per file, while single methods
 * take a prepared FileUpload. The nested callback interfaces and the TimeType enum are declared
 * here so that implementers and callers can share them.
 */
package com.elrivio.module_skeleton.service.commonUp;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.elrivio.module_skeleton.service.bean.AnnexBean;
import com.elrivio.module_skeleton.service.bean.BaseResultBean;
import com.elrivio.module_skeleton.service.bean.FileUpload;
import com.elrivio.module_skeleton.service.bean.FileUploadResult;
import com.elrivio.module_skeleton.service.bean.PushOnLinePicture;

import io.reactivex.Observable;

import java.util.List;

public interface CommonService {

    enum TimeType {
        all,
        ymd,
        ym,
        hms
    }

    /**
     * 返回结果接口
     */
    interface ResultCallback {
        void onResult(String result, int resultCode);
    }

    /**
     * 图片选择回调
     */
    interface PictureResultCallback {
        void onResult(List<LocalMedia> data);
    }

    /**
     * Returns a CommonService so that setup can be chained with a following call.
     */
    CommonService init(Context context);

    Observable<FileUploadResult> uploadFile(FileUpload fileUpload);

    /**
     * 上传文件集合
     */
    Observable<FileUploadResult> uploadFiles(List<AnnexBean> annexes);

    /**
     * 上传签名文件集合
     */
    Observable<FileUploadResult> upLoadSignatures(List<AnnexBean> annexes);

    /**
     * 发布上传文件集合
     */
    Observable<PushOnLinePicture> archivesCenterPicture(List<AnnexBean> annexes);

    /**
     * 发布上传文件
     */
    Observable<PushOnLinePicture> lawyerAnGuanuploadFile(FileUpload fileUpload);

    /**
     * 上传签名文件
     */
    Observable<FileUploadResult> uploadSignature(FileUpload fileUpload);

    /**
     * 上传文件
     */
    Observable<FileUploadResult> uploadFileMine(String fileUpload);

    /**
     * 删除文件
     */
    Observable<BaseResultBean> deleteFile(String fileUpload);
}
