/*
 * Wraps the two room requests used by the chat screens: listing a user's rooms and creating a room
 * for two users. Each request builds its URL from the language-specific base URL, moves the
 * response to the main thread, unwraps the Retrofit body and passes it to the caller's
 * SingleObserver. Each method returns this.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.chat;

import androidx.lifecycle.ViewModel;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.APIConstants;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ApiResponseBase;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api.ConnectionFactory;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.LocaleManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatsListViewModel extends ViewModel
{
    public ChatsListViewModel callGetRooms (String user_id, SingleObserver<List<GetRoomsRes>> observer) {

        // The user id replaces USER_ID_Path inside the GET_ROOMS path.
        final String url = LocaleManager.INSTANCE.getBaseUrlByLang() + APIConstants.URLS.GET_ROOMS.replace(APIConstants.URLS.USER_ID_Path, user_id);

        ConnectionFactory.getInstance()
                .getRooms(url)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response ->
                {
                    // Rooms whose user_id equals the requested id are dropped. If the body is null
                    // or reading it fails, the mapper returns null, which RxJava 2 rejects, so the
                    // observer gets onError instead of onSuccess.
                    try {
                        List<GetRoomsRes> data = response.body();
                        List<GetRoomsRes> filtered = new ArrayList<>();

                        for (int i = 0 ; i < data.size() ; i++)
                            if (!user_id.equalsIgnoreCase(data.get(i).getUser_id()))
                                filtered.add(data.get(i));


                        return filtered;}catch (Exception ex){return null;}
                })
                .subscribe(observer);

        return this;
    }

    public ChatsListViewModel callCreateRoom (CreateRoomReq request, SingleObserver<ApiResponseBase> observer) {

        final String url = LocaleManager.INSTANCE.getBaseUrlByLang() + APIConstants.URLS.CREATE_ROOM;

        ConnectionFactory.getInstance()
                .createRoom(url, request)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response ->
                {
                    try
                    {
                        // Retrofit gives a null body for an unsuccessful response, and that null
                        // likewise ends in onError.
                        return response.body();
                    }catch (Exception ex){return null;}
                })
                .subscribe(observer);

        return this;
    }
}
