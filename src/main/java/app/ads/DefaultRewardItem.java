/*
 * Supplies a fixed reward that always reports an amount of 1 and an empty type string.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

// 固定奖励：数量为 1，类型为空
public final class DefaultRewardItem implements RewardItem {
    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }
}
