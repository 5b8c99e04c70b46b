package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lantatra.toonavatar.ui.home.share.ShareFragment;

import java.io.File;

import app.binding.ShareBindingBase;
import app.codec.IntentUtils;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class ShareInstagramClickListener implements View.OnClickListener {

    public final ShareFragment fragment;

    public final ShareBindingBase binding;

    public ShareInstagramClickListener(ShareFragment shareFragment, ShareBindingBase shareDialogBinding) {
        this.fragment = shareFragment;
        this.binding = shareDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareFragment shareFragment = this.fragment;
        ShareBindingBase shareDialogBinding = this.binding;
        Intrinsics.checkNotNullParameter(shareFragment, "this$0");
        Intrinsics.checkNotNullParameter(shareDialogBinding, "$this_with");
        Context context = shareFragment.requireContext();
        SharePageViewState sharePageViewState = shareDialogBinding.shareState;
        // shareState must already be set on the binding, or this check throws.
        Intrinsics.checkNotNull(sharePageViewState);
        File file = sharePageViewState.imageFile;
        SharePageViewState sharePageViewState2 = shareDialogBinding.shareState;
        Intrinsics.checkNotNull(sharePageViewState2);
        boolean userIsPremium = sharePageViewState2.userIsPremium;
        Intrinsics.checkNotNullParameter(file, "imageFile");
        // When the target app is not installed, the click is silently ignored, before any URI is
        // created.
        if (!IntentUtils.isPackageInstalled(context, "com.instagram.android")) {
            return;
        }
        Uri uri = IntentUtils.getShareUri(context, userIsPremium, file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.setPackage("com.instagram.android");
        intent.putExtra("android.intent.extra.STREAM", uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            String message = e.getMessage();
            Logger.log(message != null ? message : "");
        }
    }
}
