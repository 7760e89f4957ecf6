package unnamed;

import android.content.Context;
import android.net.Uri;

// Click handlers; stage selects which action runs.
// PARKED (H13, LEAD decision 2): DeferredActionLambda's stages 0 (save a picked image with a password:
// SaveImageBlock), 1 (cloud sync through SyncRunner/LinkOpener/CloudClient) and the default one (clear the
// inputs and close a Closer), with their constructors: nothing in the tree constructs them and SaveImageBlock,
// SyncRunner, LinkOpener, CloudClient, Closer, UssdCounterKt.setFlag exist nowhere. DeferredActionLambda keeps
// stage 2 (the manual record save) and its constructor, which are not repeated here. First-commit lines of
// the rest of the class below; not compiled.
final class DeferredActionLambda implements ComposableFunctionValue {
    /**
     * Fields are reused per stage. Stage 1 holds a CloudClient in callback and an Integer in
     * progress. Stage 2 holds onSave in scope and onDone in context. The other stages hold state
     * holders.
     */
    public final int stage;
    public final Object callback;
    public final Object progress;
    public final Object context;
    public final fc1 imageUri;
    public final Object scope;
    public final fc1 caption;
    public final fc1 compressImage;
    public final fc1 statusText;

    @Override
    public final Object invoke() {
        // case 0 has no body and falls out of the switch into the image-save code below it.
        switch (this.stage) {
            default: {
                Closer closer = (Closer) this.scope;
                Object callbackState = this.callback;
                Object progressState = this.progress;
                Object contextState = this.context;
                this.imageUri.setValue("");
                // The default stage clears the inputs and both result holders and resets the flag
                // before closing closer.
                UssdCounterKt.setInputValue(this.caption, this.compressImage, this.statusText, "");
                ((fc1) callbackState).setValue(null);
                ((fc1) progressState).setValue(null);
                UssdCounterKt.setFlag((fc1) contextState, false);
                Closer.close(closer);
                return aj2.a;
            }
            case 1: {
                SyncRunner.runSync((w40) this.scope, (CloudClient) this.callback, this.caption, this.compressImage, this.statusText, new LinkOpener((CloudClient) this.callback, (Integer) this.progress, (Context) this.context, this.imageUri, null, 1));
                return aj2.a;
            }
            case 0: 
        }
        w40 coroutineScope = (w40) this.scope;
        Object busyState = this.callback;
        Object resultState = this.progress;
        Object appContext = this.context;
        // Stage 0 requires a picked uri; without one, execution reaches Checks.fail.
        Uri uri = (Uri) this.imageUri.getValue();
        if (uri != null) {
            String trimmed = (String) this.caption.getValue();
            // The caption is copied before the fields are cleared, so the launched save still has
            // it.
            char[] chars = trimmed.toCharArray();
            boolean compress = (Boolean) this.compressImage.getValue();
            this.imageUri.setValue(null);
            this.caption.setValue("");
            this.statusText.setValue("");
            // The inputs are cleared, busy is set and the old result is dropped before the launch,
            // so a repeated tap finds no uri.
            ButtonComponent.setBooleanState((fc1) busyState, true);
            ((fc1) resultState).setValue(null);
            CoroutineLauncher.launch(coroutineScope, null, new SaveImageBlock((Context) appContext, compress, uri, chars, (fc1) resultState, (fc1) busyState, null), 3);
            return aj2.a;
        }
        Checks.fail("Required value was null.");
        return null;
    }

    public DeferredActionLambda(Object scope, fc1 imageUri, fc1 caption, fc1 compressImage, fc1 statusText, fc1 callback, fc1 progress, Object context, int stage) {
        this.stage = stage;
        this.scope = scope;
        this.imageUri = imageUri;
        this.caption = caption;
        this.compressImage = compressImage;
        this.statusText = statusText;
        this.callback = callback;
        this.progress = progress;
        this.context = context;
    }

    public DeferredActionLambda(CloudClient cloudClient, Integer progress, Context context, fc1 imageUri, w40 coroutineScope, fc1 caption, fc1 compressImage, fc1 statusText) {
        this.stage = 1;
        this.callback = cloudClient;
        this.progress = progress;
        this.context = context;
        this.imageUri = imageUri;
        this.scope = coroutineScope;
        this.caption = caption;
        this.compressImage = compressImage;
        this.statusText = statusText;
    }
}
