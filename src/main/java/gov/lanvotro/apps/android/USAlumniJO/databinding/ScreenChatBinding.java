/*
 * Binds the screen_chat layout, a LinearLayout root holding a single ChatView from the
 * co.intentservice.chatui library. inflate creates the tree and passes it to bind. bind returns a
 * binding holding the root and the chat view, or throws when chat_view is not found.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.intentservice.chatui.ChatView;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Binding class for view screen_chat.xml.
 */
public final class ScreenChatBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Set only from a successful lookup of chat_view, so it is never null once the binding exists.
     */
    public final ChatView chatView;

    private ScreenChatBinding(LinearLayout rootView, ChatView chatView) {
        this.rootView = rootView;
        this.chatView = chatView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenChatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenChatBinding inflate(
            @NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_chat, parent, false);
        // An attachToParent of true requires a non-null parent for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.chat_view;
            ChatView chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            return new ScreenChatBinding((LinearLayout) rootView, chatView);
        }
        // Only the break on a missing chat_view reaches here, so the message always names
        // chat_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
