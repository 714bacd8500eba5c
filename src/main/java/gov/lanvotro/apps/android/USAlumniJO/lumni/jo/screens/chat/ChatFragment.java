/*
 * Runs a one-to-one chat between the logged-in user and another user whose id and name arrive as
 * arguments. The two ids form a shared channel id, and messages live under channels/<id>/messages
 * in Firebase Realtime Database. A value listener adds each message not yet shown, as sent or
 * received depending on sender_id. Sending writes the message under a millisecond-based id and
 * shows it at once. A loading dialog stays up until both the first Firebase read and the server's
 * create-room call succeed.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import co.intentservice.chatui.ChatView;
import co.intentservice.chatui.models.ChatMessage;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import gov.lanvotro.apps.android.USAlumniJO.R;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.AppSharedPreferences;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.BaseFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatFragment extends BaseFragment
{

    private ChatView chatView;
    private String secPersonId ;
    private String secPersonName ;
    /**
     * Channel key built by createChatID from both user ids. It is set in initArguments and used to
     * build reference.
     */
    private String fullChatId = "";

    /**
     * Ids of messages already added to chatView. Its size also becomes the position of the next
     * sent message.
     */
    ArrayList<String> shownMessageIds = new ArrayList<>();

    /**
     * Both ids are parsed as ints, so a non-numeric id, including the empty default from
     * initArguments, makes parseInt throw NumberFormatException. Example: own id 12 and other id 7
     * give "12-7", and from the other side own id 7 and other id 12 also give "12-7".
     */
    public String createChatID(String secondId)
    {
        int sec = Integer.parseInt(secondId);
        int user = Integer.parseInt(AppSharedPreferences.getUserLoginData().id);

        // The larger id always comes first, so both users get the same chat id
        if (sec > user)
        {
            secondId = sec + "-" + user ;
        }

        else
        {
            secondId = user + "-" + sec ;
        }

        return secondId;

    }

    public static ChatFragment newInstance (String secPersonId , String secPersonName)
    {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("secPersonId" , secPersonId);
        bundle.putString("secPersonName" , secPersonName);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initArguments (Bundle args)
    {
        super.initArguments(args);
        secPersonId = args.getString("secPersonId", "");
        secPersonName = args.getString("secPersonName", "");
        fullChatId = createChatID(secPersonId);
    }

    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater , @Nullable ViewGroup container , @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_chat, container, false);
    }

    @Override
    public void onViewCreated (@NonNull View view , @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);

        chatView = view.findViewById(R.id.chat_view);
        chatView.setOnSentMessageListener(new ChatView.OnSentMessageListener() {
            @Override
            public boolean sendMessage (ChatMessage sentMessage) {

                // message_id and timestamp share one millisecond value, which is also the child
                // key. position is the count of messages shown so far, so with 3 on screen the new
                // one gets 3. The listener orders messages by position.
                Map<String, Object> map = new HashMap<String, Object>();
                String messageId = System.currentTimeMillis() + "";
                map.put("message", sentMessage.getMessage());
                map.put("message_id", messageId);
                map.put("sender", getUserLoginData().fieldFirstName);
                map.put("sender_id", getUserLoginData().id);
                map.put("timestamp", messageId);
                map.put("position", shownMessageIds.size());

                reference.child(messageId).setValue(map);
                // Shown directly and recorded in shownMessageIds, so the copy the database listener reads
                // back under the same id is skipped.
                addSentMessage(new Message(sentMessage.getMessage(), messageId, getUserLoginData().fieldFirstName, getUserLoginData().id, messageId));
                chatView.getInputEditText().setText("");
                return false;
            }
        });

        chatView.setTypingListener(new ChatView.TypingListener() {
            @Override
            public void userStartedTyping ()
            {

            }

            @Override
            public void userStoppedTyping ()
            {

            }
        });

       // reference must be set before getChat attaches its listener to it and before any message
       // is sent.
       reference = getFirebaseDatabase()
                .getReference("channels")
               .child(fullChatId)
                .child("messages");

        getChat();
        callCreateRoom();
        // The dialog is closed by checkDataLoaded once both flags are true, or by the failure
        // paths of callCreateRoom.
        showLoadingDialog();
    }

    private void addSentMessage (Message message)
    {
        // shownMessageIds keeps each message_id from being shown twice, because the listener hands over
        // every message on each change.
        if (!shownMessageIds.contains(message.getMessage_id()))
        {
            ChatMessage chatMessage = new ChatMessage(message.getMessage(),0, ChatMessage.Type.SENT,message.getSender());
            shownMessageIds.add(message.getMessage_id());
            chatView.addMessage(chatMessage);
        }

    }

    /**
     * Mirrors addSentMessage but shows the message as received. Both methods share
     * shownMessageIds, so each id is shown once.
     */
    private void addReceivedMessage (Message message)
    {
        if (!shownMessageIds.contains(message.getMessage_id()))
        {
            ChatMessage chatMessage = new ChatMessage(message.getMessage(),0, ChatMessage.Type.RECEIVED,message.getSender());
            shownMessageIds.add(message.getMessage_id());
            chatView.addMessage(chatMessage);
        }
    }

    private DatabaseReference reference;

    @Override
    public void onResume ()
    {
        super.onResume();
        setBackButtonVisibility(View.VISIBLE);
        setDrawerButtonVisibility(View.GONE);
        toolBarTitle(secPersonName);
        getMainActivity().hideAddButton();
    }

    @Override
    public void onDestroyView ()
    {
        super.onDestroyView();
        // getChat adds the listener with each new view, so it is removed with the view.
        reference.orderByChild("position").removeEventListener(chatListener);
    }

    /**
     * These are the two conditions checkDataLoaded waits for. Neither is ever reset.
     */
    boolean fireBaseLoaded = false;
    boolean roomReady = false;
    private ValueEventListener chatListener;
    /*
      - method to load chat info from firebase
     */

    private void getChat ()
    {
        try {

           // The listener is kept in chatListener so onDestroyView can remove it. Ordering by
           // position makes getChildren return messages in their sent order.
           chatListener = reference.orderByChild("position").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange (@NonNull DataSnapshot dataSnapshot)
                {
                    // Each change delivers the full message list. Ids already shown are skipped by
                    // the add methods, so only new messages appear.
                    for (DataSnapshot ds : dataSnapshot.getChildren())
                    {
                        Message message = new Message();
                        message.setMessage(getValueFromKey("message" , ds));
                        message.setMessage_id(getValueFromKey("message_id" , ds));
                        message.setSender(getValueFromKey("sender" , ds));
                        message.setSender_id(getValueFromKey("sender_id" , ds));
                        message.setTimestamp(getValueFromKey("timestamp" , ds));

                        Log.v("xyzxyz" , message.getMessage());

                        // A child missing any of these four fields reads as empty through
                        // getValueFromKey and is skipped. timestamp is not required.
                        if (!message.getMessage().equals("")
                                && !message.getMessage_id().equals("")
                                && !message.getSender().equals("")
                                && !message.getSender_id().equals("")
                        )
                        {
                            // Messages carrying the logged-in user's id show as sent, and all
                            // others show as received.
                            if (message.getSender_id().equals(getUserLoginData().id))
                                addSentMessage(message);
                            else
                                addReceivedMessage(message);
                        }


                    }

                    // Set after the first delivery, even an empty one, so an empty chat still lets
                    // the dialog close.
                    fireBaseLoaded = true;
                    checkDataLoaded();


                }

                @Override
                public void onCancelled (@NonNull DatabaseError databaseError)
                {

                }
            });



        }catch (Exception ex){}

    }

    /**
     * Returns the field's string form. When the child is not a map, the key is missing or the
     * value is null, it returns an empty string, which the callers treat as absent.
     */
    private String getValueFromKey(String key, DataSnapshot ds)
    {
        try {return ((HashMap)ds.getValue()).get(key).toString();}catch (Exception ex){return "";}
    }

    private void callCreateRoom ()
    {


        CreateRoomReq req = new CreateRoomReq(getUserLoginData().id , secPersonId);

        new ViewModelProvider(this).get(ChatsListViewModel.class)
                .callCreateRoom(req, new SingleObserver<ApiResponseBase>()
                {
                    @Override
                    public void onSubscribe (Disposable d)
                    {

                    }

                    @Override
                    public void onSuccess (ApiResponseBase response)
                    {



                        // Any status other than 1 closes the dialog, removes this screen and shows
                        // an error.
                        if (response.status == 1)
                        {
                            roomReady = true;
                            checkDataLoaded();

                        } else {
                            hideLoadingDialog();
                            removeCurrentFragment();
                            showError("error");}
                    }

                    @Override
                    public void onError (Throwable e)
                    {
                        hideLoadingDialog();
                        Log.d("tag", String.valueOf(e.getLocalizedMessage()));
                        showError("error");
                    }
                });

    }

    /**
     * Called from both the Firebase callback and the create-room callback, so whichever finishes
     * last closes the dialog.
     */
    private void checkDataLoaded()
    {
        if (fireBaseLoaded && roomReady)
            hideLoadingDialog();

    }

}
