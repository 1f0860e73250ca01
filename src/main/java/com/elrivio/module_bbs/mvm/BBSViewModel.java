/*
 * Each public method builds its parameters, gets an Observable from the shared HTTP client and
 * passes it to deliver, the one place that sets threads and subscribers. Callers observe the
 * public field whose type matches the method they call. Each call starts its own request, so
 * answers arrive in completion order, not in call order.
 */
package com.elrivio.module_bbs.mvm;

import android.app.Application;

import com.elrivio.module_bbs.bean.BBsArticleList;
import com.elrivio.module_bbs.bean.BBsConfiguartionList;
import com.elrivio.module_bbs.bean.BBsTextImage;
import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.module_skeleton.base.mvm.BaseViewPro;
import com.elrivio.module_skeleton.base.mvm.NoCacheMutableLiveData;
import com.elrivio.module_skeleton.service.http.CustomerHttpClientImp;
import com.elrivio.module_skeleton.service.path.CustomerPath;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * The community requests: articles of a section, the sections, picture upload and saving an
 * article. Each answer goes to its LiveData on the main thread; failures post nothing.
 */
public class BBSViewModel extends BaseViewModel<BaseViewPro> {
    /**
     * A shared singleton client, used by every request of this model.
     */
    private final CustomerHttpClientImp mHttpClient = CustomerHttpClientImp.getInstance();
    public NoCacheMutableLiveData<BBsArticleList> mBBsArticleListNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<BBsConfiguartionList> mBBsConfiguartionListNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    public NoCacheMutableLiveData<BBsTextImage> mBBsTextImageNoCacheMutableLiveData = new NoCacheMutableLiveData<>();
    /**
     * Carries the save answer as a plain Object. Because failures post nothing, any emission means
     * the post completed.
     */
    public NoCacheMutableLiveData<Object> mEditArticleObjectNoCacheMutableLiveData = new NoCacheMutableLiveData<>();

    public BBSViewModel(Application application) {
        super(application);
    }

    //查看某个专区（模块）的文章，按页
    public void getArticleByMoudle(String typeNumber, String currentPage) {
        // Both values go into the map as given, and HashMap also accepts a null for either one.
        Map<String, String> params = new HashMap<>();
        params.put("typeNumber", typeNumber);
        params.put("currentPage", currentPage);
        deliver(mHttpClient.get(CustomerPath.GET_ARTICLE_BYMOUDLE.path, params, BBsArticleList.class), mBBsArticleListNoCacheMutableLiveData);
    }

    public void getBBSCofiguration() {
        // Sends no parameters: null is passed in place of a map.
        deliver(mHttpClient.get(CustomerPath.GET_BBSCONFIGUREATION_LIST.path, null, BBsConfiguartionList.class), mBBsConfiguartionListNoCacheMutableLiveData);
    }

    public void editArticle(String title, String content, String typeNumber, String thumbnails) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("typeNumber", typeNumber);
        // The thumbnails string goes under the theThUmbnail key, the same spelling BBsArticleList
        // reads back.
        params.put("theThUmbnail", thumbnails);
        deliver(mHttpClient.post(CustomerPath.EDIT_BBS_TEXT_TYPE.path, params, Object.class), mEditArticleObjectNoCacheMutableLiveData);
    }

    public void upLoadPicture(String localPath) {
        // Sends the local file under the part name file with the type image/jpeg, whatever its
        // real format. The answer carries the picture's link.
        deliver(mHttpClient.upFiles(CustomerPath.UPLOAD_PICTURE_AUTO.path, "file", "image/jpeg", localPath, BBsTextImage.class), mBBsTextImageNoCacheMutableLiveData);
    }

    /**
     * Ties a request to the LiveData of the same result type R, so a mismatched pair does not
     * compile.
     */
    private <R> void deliver(Observable<R> request, NoCacheMutableLiveData<R> liveData) {
        // Each request runs on its own new thread. observeOn must come before subscribe because
        // setValue has to run on the main thread. The empty error lambda stops a failure from
        // reaching RxJava's global error handler.
        request.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, e -> {
                });
    }
}
