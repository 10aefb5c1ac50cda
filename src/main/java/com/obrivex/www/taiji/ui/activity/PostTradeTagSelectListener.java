/*
 * Maps the tag layout's selected positions to an entry in the size list for the current category:
 * categoryIndex 0 reads clothingSizes and 1 reads shoeSizes.
 */
package com.obrivex.www.taiji.ui.activity;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

class PostTradeTagSelectListener implements TagFlowLayout.OnSelectListener {
  final PostTradeActivity activity;

  PostTradeTagSelectListener(PostTradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(Set<Integer> selectPosSet) {
    // With several selected tags the last one iterated wins; an empty set or any other category
    // leaves selectedSize unchanged.
    for (Integer pos : selectPosSet) {
      if (activity.categoryIndex == 0) {
        activity.selectedSize = activity.clothingSizes.get(pos);
      } else if (activity.categoryIndex == 1) {
        activity.selectedSize = activity.shoeSizes.get(pos);
      }
    }
  }
}
