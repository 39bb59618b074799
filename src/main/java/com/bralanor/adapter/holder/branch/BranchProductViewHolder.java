/*
 * Shows a product's name and description in a list row and tells a listener when the row is
 * tapped. ButterKnife.bind fills the two text fields in the constructor. display fills them and
 * keeps a weak reference to the product. onItemClicked later sends that product and this holder to
 * the listener.
 */
package com.bralanor.adapter.holder.branch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.domain.Product;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class BranchProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.branch_product_item_txt_name)
    TextView nameTextView;
    @BindView(R.id.branch_product_item_txt_description)
    TextView descriptionTextView;

    private WeakReference<Product> productWeakReference;
    private final WeakReference<Listener> listenerWeakReference;

    public BranchProductViewHolder(Listener listener,
                            View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        listenerWeakReference = new WeakReference<>(listener);
    }

    public void display(Product product) {
        nameTextView.setText(product.name);
        descriptionTextView.setText(product.description);

        // Replaced on every bind, so a tap reports the product now shown in this recycled row.
        productWeakReference = new WeakReference<>(product);
    }

    @OnClick(R.id.branch_product_item_btn_root) void onItemClicked(View view) {
        UiUtil.temporarilyDisableClick(view);
        // The click comes from the root button, not from the text views.
        listenerWeakReference.get().onProductClicked(this, productWeakReference.get());
    }

    public interface Listener {
        void onProductClicked(BranchProductViewHolder clickedViewHolder, Product clickedProduct);
    }
}
