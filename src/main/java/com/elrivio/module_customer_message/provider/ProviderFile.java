/*
 * Renders file rows in the node-tree adapter: each bind shows the NodeFile's name and attaches a
 * listener to the look button that opens the node's local file path in the QbSdk file reader.
 */
package com.elrivio.module_customer_message.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_message.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

public class ProviderFile extends BaseNodeProvider {
    private String urls;

    @Override
    public int getItemViewType() {
        // Distinct from ProviderMainContent's type 1; the node adapter picks the provider for a
        // row by this value.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.file_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        NodeFile node = (NodeFile) data;
        helper.setText(R.id.file_item_name, node.getFileName());
        // Final so the anonymous listener can capture it; each bind sets a new listener, so a
        // recycled row opens the path of the node it now shows.
        final String path = node.getFilePath();
        System.out.println(path);

        final View file_item_look = helper.getView(R.id.file_item_look);

        file_item_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reader's extra-parameters map is passed empty.
                HashMap<String,String> map=new HashMap<>();
                // Any exception from opening the reader is caught and dropped, so a failed tap
                // shows nothing to the user.
                try{
                    QbSdk.openFileReader(getContext(), path, map, new ValueCallback<String>() {

                        // The reader's result value is ignored.
                        @Override
                        public void onReceiveValue(String s) {}

                    });

                }catch (Exception e){ }
            }
        });
    }

}
