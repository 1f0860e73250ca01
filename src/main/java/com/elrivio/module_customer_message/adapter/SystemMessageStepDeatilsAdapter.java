/*
 * Binds each message step to a row. Its JSON content is parsed with Gson into Content, and the
 * stage and creation time are written as text. The content's HTML is loaded asynchronously:
 * showEditData splits it on an io thread and emits the pieces in order. On the main thread, each
 * piece is appended to the row's RichTextView as an image or a text view. All binds share one
 * ProgressDialog and one CompositeDisposable. Each row's subscription is kept in its view tag, so
 * rebinding cancels the old stream, and detaching clears them all.
 */
package com.elrivio.module_customer_message.adapter;

import static android.content.ContentValues.TAG;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.sendtion.xrichtext.RichTextView;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.bean.Content;
import com.elrivio.module_customer_message.bean.MessageLists;
import com.elrivio.module_customer_message.utis.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SystemMessageStepDeatilsAdapter extends BaseQuickAdapter<MessageLists.MessageList, BaseViewHolder> {
    public SystemMessageStepDeatilsAdapter(int layoutResId, @Nullable List<MessageLists.MessageList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageLists.MessageList message) {

        // getContent must be a JSON object string. Gson returns null for a null or empty string,
        // and the next line would then throw NullPointerException.
        Content content= new Gson().fromJson(message.getContent(), Content.class);

        holder.setText(R.id.message_step_item_title,content.getStage());
        RichTextView contentView=holder.getView(R.id.new_content_view);

        // One dialog serves every bind, so the callbacks below dismiss the one that shows.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getContext());
            loadingDialog.setMessage("数据加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Shown on every bind, and dismissed by the first stream that completes or fails, even if
        // other rows are still loading.
        loadingDialog.show();

        // A recycled row drops the pieces and the stream of the item it showed before.
        if (contentView.getTag() instanceof Disposable) {
            // CompositeDisposable.remove also disposes the subscription, unlike delete, so the old
            // stream's later pieces never reach this reused view.
            mDisposable.remove((Disposable) contentView.getTag());
        }
        // Must run before the new load starts, because every piece is appended at getLastIndex and
        // old pieces would otherwise stay in front.
        contentView.clearAllLayout();
        showDataSync(content.getText(),contentView);

        holder.setText(R.id.create_time,"创建时间："+message.getCreateTime());


        holder.getView(R.id.new_content_view).setVisibility(View.GONE);

    }

     /**
      * Subscribes the view to the pieces of one HTML string. Emission runs on Schedulers.io, and
      * each piece is added on the main thread in emission order.
      */
     private void showDataSync(final String html, RichTextView richTextView){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                showEditData(emitter, html);
            }
        })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any piece is emitted, so the tag is already in
                        // place if the row is rebound while this stream is still loading.
                        mDisposable.add(d);
                        richTextView.setTag(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String text) {
                        try {
                            if (richTextView!=null) {
                                // A piece counts as an image only if it contains both "<img" and
                                // "src=". For example, <img src="a.png"/> becomes an image view
                                // from getImgSrc's path, and "hello" becomes a text view.
                                if (text.contains("<img") && text.contains("src=")) {
                                    String imagePath = StringUtils.getImgSrc(text);
                                    richTextView.addImageViewAtIndex(richTextView.getLastIndex(), imagePath);
                                } else {
                                    richTextView.addTextViewAtIndex(richTextView.getLastIndex(), text);
                                }
                            }
                        } catch (Exception e) {
                            // A piece that fails to add is only logged, so the rest of the stream
                            // still arrives.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        System.out.println("解析错误：图片不存在或已损坏");
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
    /**
     * Created lazily from the adapter's context on the first bind and reused for every later row.
     */
    private ProgressDialog loadingDialog;

    /**
     * Holds every live row subscription so that detaching can stop them together.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // clear disposes every tracked stream but leaves the composite usable, so reattaching and
        // binding again can still add new subscriptions.
        mDisposable.clear();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on the io thread. It emits each piece from cutStringByImgTag in list order and then
     * completes, so an empty list just completes and dismisses the dialog. Any exception becomes
     * onError instead.
     */
    private void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);
            }
            emitter.onComplete();

        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
