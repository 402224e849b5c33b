/*
 * Declares the eleven typed view references of one item_share_prize row, from the poster's photo
 * and name to the prize product block and the nested photo list. It also provides the static ways
 * to get a binding for that layout: inflate creates a new row tree and bind wraps a view already
 * inflated from the layout, both through the default DataBindingComponent. The fields are final
 * and set once by the constructor, so a binding kept for a recycled row always reaches the same
 * views.
 */
package com.lanrotro.shareprize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.shareprize.R;

public abstract class ItemSharePrizeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSharePrizeProduct;

  @NonNull
  public final android.widget.ImageView ivItemUserPhoto;

  @NonNull
  public final android.widget.ImageView ivSharePrizeProduct;

  @NonNull
  public final android.widget.ImageView ivSharePrizeSign;

  /**
   * Holds the post's own photos as a nested list inside the row.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSharePhoto;

  @NonNull
  public final android.widget.TextView tvDrawPeriod;

  @NonNull
  public final android.widget.TextView tvFromPlace;

  @NonNull
  public final android.widget.TextView tvItemUserName;

  @NonNull
  public final android.widget.TextView tvSharePrizeArticle;

  @NonNull
  public final android.widget.TextView tvSharePrizeNum;

  @NonNull
  public final android.widget.TextView tvSharePrizeProductName;

  /**
   * Parameters follow alphabetical field-name order, not layout order, and the subclass has to
   * pass its views in exactly this order. Six of them are TextViews, so a mix-up among those would
   * compile and bind the wrong view.
   */
  protected ItemSharePrizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clSharePrizeProduct,
      android.widget.ImageView ivItemUserPhoto,
      android.widget.ImageView ivSharePrizeProduct,
      android.widget.ImageView ivSharePrizeSign,
      androidx.recyclerview.widget.RecyclerView rvSharePhoto,
      android.widget.TextView tvDrawPeriod,
      android.widget.TextView tvFromPlace,
      android.widget.TextView tvItemUserName,
      android.widget.TextView tvSharePrizeArticle,
      android.widget.TextView tvSharePrizeNum,
      android.widget.TextView tvSharePrizeProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSharePrizeProduct = clSharePrizeProduct;
    this.ivItemUserPhoto = ivItemUserPhoto;
    this.ivSharePrizeProduct = ivSharePrizeProduct;
    this.ivSharePrizeSign = ivSharePrizeSign;
    this.rvSharePhoto = rvSharePhoto;
    this.tvDrawPeriod = tvDrawPeriod;
    this.tvFromPlace = tvFromPlace;
    this.tvItemUserName = tvItemUserName;
    this.tvSharePrizeArticle = tvSharePrizeArticle;
    this.tvSharePrizeNum = tvSharePrizeNum;
    this.tvSharePrizeProductName = tvSharePrizeProductName;
  }

  @NonNull
  public static ItemSharePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSharePrizeBinding>inflateInternal(inflater, R.layout.item_share_prize, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSharePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row is returned detached, and the caller adds
    // binding.getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePrizeBinding bind(@NonNull View view) {
    return (ItemSharePrizeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_share_prize);
  }
}
