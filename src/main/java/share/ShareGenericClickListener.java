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

public final class ShareGenericClickListener implements View.OnClickListener {

    public final ShareFragment fragment;

    public final ShareBindingBase binding;

    public ShareGenericClickListener(ShareFragment shareFragment, ShareBindingBase shareDialogBinding) {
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
        // shareState must be set on the binding before any click, or this check throws.
        Intrinsics.checkNotNull(sharePageViewState);
        File file = sharePageViewState.imageFile;
        SharePageViewState sharePageViewState2 = shareDialogBinding.shareState;
        Intrinsics.checkNotNull(sharePageViewState2);
        boolean userIsPremium = sharePageViewState2.userIsPremium;
        Intrinsics.checkNotNullParameter(file, "imageFile");
        Uri uri = IntentUtils.getShareUri(context, userIsPremium, file);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
        // shared URI.
        intent.addFlags(1);
        try {
            context.startActivity(Intent.createChooser(intent, "Share to"));
        } catch (Exception e) {
            String message = e.getMessage();
            Logger.log(message != null ? message : "");
        }
    }
}
