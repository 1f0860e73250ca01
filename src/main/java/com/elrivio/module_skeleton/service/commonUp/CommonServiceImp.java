/*
 * Singleton implementation of the upload service that reads local files, Base64-encodes them into
 * FileUpload bodies and sends them through the shared HTTP client. Each batch method streams the
 * AnnexBean list with fromIterable and flatMap, builds one FileUpload per annex and hands it to
 * the matching single-file method, so each file goes through its own single-file call. Signature
 * uploads are posted to the signature endpoint. Deletion issues an HTTP DELETE on a path formatted
 * from the given id. Callers obtain the instance through getInstance, and the constructor binds
 * the HTTP client once.
 */
package com.elrivio.module_skeleton.service.commonUp;

import android.content.Context;
import android.util.Base64;

import com.luck.picture.lib.PictureSelectionModel;
import com.elrivio.module_skeleton.service.bean.AnnexBean;
import com.elrivio.module_skeleton.service.bean.BaseResultBean;
import com.elrivio.module_skeleton.service.bean.FileUpload;
import com.elrivio.module_skeleton.service.bean.FileUploadResult;
import com.elrivio.module_skeleton.service.bean.PushOnLinePicture;
import com.elrivio.module_skeleton.service.http.CustomerHttpClientImp;
import com.elrivio.module_skeleton.service.path.CustomerPath;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class CommonServiceImp implements CommonService {

    /**
     * Obtained once from the HTTP client's own singleton in the constructor and used by
     * uploadSignature and deleteFile.
     */
    private CustomerHttpClientImp mHttpClientImp;
    private Context mContext;
    private PictureSelectionModel mPictureSelectionModel;
    private ResultCallback mResultCallback;
    private TimeType mTimeType;
    private List<String> mData = new ArrayList<>();

    private static CommonServiceImp sCommonServiceImp;

    /**
     * Lazily creates the instance. The second null check inside the class lock stops two threads
     * that both saw null from each building one.
     */
    public static CommonServiceImp getInstance() {
        if (sCommonServiceImp == null) {
            synchronized (CommonServiceImp.class) {
                if (sCommonServiceImp == null) {
                    sCommonServiceImp = new CommonServiceImp();
                }
            }
        }
        return sCommonServiceImp;
    }


    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CommonServiceImp() {
        this.mHttpClientImp = CustomerHttpClientImp.getInstance();
    }

    @Override
    public CommonService init(Context context) {
        return null;
    }

    @Override
    public Observable<FileUploadResult> uploadFile(FileUpload fileUpload) {
        return null;
    }


    /**
     * 文件集合
     */
    @Override
    public Observable<FileUploadResult> uploadFiles(List<AnnexBean> annexes) {
        // flatMap subscribes to each file's upload as soon as it is mapped, so results may arrive
        // in a different order than the list. An empty list completes with no items. An exception
        // while reading any file, for example FileNotFoundException for a bad path, ends the whole
        // stream with that error.
        return Observable.fromIterable(annexes).flatMap(new Function<AnnexBean, ObservableSource<FileUploadResult>>() {
            @Override
            public ObservableSource<FileUploadResult> apply(AnnexBean annex) throws Exception {
                FileUpload fileUpload = new FileUpload();
                // The whole file is read into one buffer sized by available(), so memory grows
                // with file size: a 3,000,000-byte file needs a 3,000,000-byte buffer and becomes
                // 4,000,000 Base64 characters.
                FileInputStream inputFile = new FileInputStream(annex.path);
                int length = inputFile.available();
                byte[] buffer = new byte[length];
                inputFile.read(buffer);
                inputFile.close();
                // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
                fileUpload.path = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP);
                // This variant reads annex.name; the signature and publish variants read
                // annex.fileName.
                fileUpload.fileName = annex.name;
                return uploadFile(fileUpload);
            }
        });
    }

    /**
     * 签名文件集合
     */
    @Override
    public Observable<FileUploadResult> upLoadSignatures(List<AnnexBean> annexes) {
        // Same read-and-encode steps as uploadFiles, but each item also carries the file name,
        // order id and legal field and is posted through uploadSignature.
        return Observable.fromIterable(annexes).flatMap(new Function<AnnexBean, ObservableSource<FileUploadResult>>() {
            @Override
            public ObservableSource<FileUploadResult> apply(AnnexBean annex) throws Exception {
                FileUpload fileUpload = new FileUpload();
                FileInputStream inputFile = new FileInputStream(annex.path);
                int length = inputFile.available();
                byte[] buffer = new byte[length];
                inputFile.read(buffer);
                inputFile.close();
                fileUpload.path = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP);
                fileUpload.fileName = annex.fileName;

                // filePath gets the same Base64 text as path, so the body carries the encoded
                // content twice and is roughly double the size of one copy.
                fileUpload.filePath = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP);
                fileUpload.orderId = annex.orderId;
                fileUpload.legal = annex.legal;
                return uploadSignature(fileUpload);
            }
        });
    }

    /**
     * 发布上传文件集合
     */
    @Override
    public Observable<PushOnLinePicture> archivesCenterPicture(List<AnnexBean> annexes) {
        // Builds the same FileUpload as upLoadSignatures but hands it to lawyerAnGuanuploadFile,
        // so the stream emits PushOnLinePicture results instead.
        return Observable.fromIterable(annexes).flatMap(new Function<AnnexBean, ObservableSource<PushOnLinePicture>>() {
            @Override
            public ObservableSource<PushOnLinePicture> apply(AnnexBean annex) throws Exception {
                FileUpload fileUpload = new FileUpload();
                FileInputStream inputFile = new FileInputStream(annex.path);
                int length = inputFile.available();
                byte[] buffer = new byte[length];
                inputFile.read(buffer);
                inputFile.close();
                fileUpload.path = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP);
                fileUpload.fileName = annex.fileName;

                fileUpload.filePath = Base64.encodeToString(buffer, 0, length, Base64.NO_WRAP);
                fileUpload.orderId = annex.orderId;
                fileUpload.legal = annex.legal;
                return lawyerAnGuanuploadFile(fileUpload);
            }
        });
    }

    /**
     * 发布上传文件
     */
    @Override
    public Observable<PushOnLinePicture> lawyerAnGuanuploadFile(FileUpload fileUpload) {
        return null;
    }

    @Override
    public Observable<FileUploadResult> uploadSignature(FileUpload fileUpload) {
        // Posts the whole FileUpload as the request body to the signature endpoint and parses the
        // reply into FileUploadResult. upLoadSignatures makes one such call per annex.
        return mHttpClientImp.postWithBody(CustomerPath.UPLOAD_THE_SIGNATURE.path, fileUpload, FileUploadResult.class);
    }

    /**
     * 上传文件
     */
    @Override
    public Observable<FileUploadResult> uploadFileMine(String fileUpload) {
        return null;
    }

    /**
     * 删除文件
     */
    @Override
    public Observable<BaseResultBean> deleteFile(String fileUpload) {

        // The argument is an id string, not a FileUpload. String.format inserts it into the path
        // template, and the result is sent as an HTTP DELETE whose reply is parsed into
        // BaseResultBean.
        return mHttpClientImp.delete(String.format(CustomerPath.CUSTOMRE_MODIFICATION.path, fileUpload), BaseResultBean.class);
    }

}
