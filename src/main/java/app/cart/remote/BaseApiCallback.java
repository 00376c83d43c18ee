/*
 * Turns Retrofit callbacks into two outcomes that subclasses implement: onSuccess with a localized
 * message, or onError with an ApiError. Transport failures and non-2xx responses go to onError.
 * For a successful body, its message id is looked up in a JSON table read from device storage, and
 * the matching entry gives the English or Arabic text.
 */
package app.cart.remote;

import android.text.TextUtils;
import android.util.Log;

import app.cart.remote.ApiError.ErrorType;

import com.android.fashiongathering.base.BaseResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.UnknownHostException;

import common.util.ActivityHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // An unknown host is reported as NETWORK and every other throwable as UNEXPECTED, both
        // with code -999.
        onError((t instanceof UnknownHostException) != false ? new ApiError(ErrorType.NETWORK, "Unable to connect to server.", -999) : new ApiError(ErrorType.UNEXPECTED, "Unable to connect to server. Try after sometime.", -999));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            String message;
            try {
                BaseResponse baseResponse = (BaseResponse) response.body();
                // Any exception from here on is caught below and still ends in onSuccess with an
                // empty message. Examples are a body that is not a BaseResponse, a null message
                // id, an unreadable table file or a missing message key.
                JSONObject jsonObjectById = findResponseJson(baseResponse.getMessageid().intValue());
                Log.e("OkHttp", call.request().url().toString() + "--" + baseResponse.getMessageid());
                if (jsonObjectById != null) {
                    String language = ActivityHelper.getLanguage();
                    // Arabic text is used only when the language is "ar" in any letter case; an
                    // empty or other language falls back to the English key.
                    if (TextUtils.isEmpty(language) || !language.equalsIgnoreCase("ar")) {
                        message = jsonObjectById.getString("ResposeMessageEn");
                    } else {
                        message = jsonObjectById.getString("ResponseMessageAr");
                    }
                } else {
                    // An id absent from the table ends the call with an error and skips onSuccess.
                    onError(new ApiError(ErrorType.HTTP, "", -999));
                    return;
                }
            } catch (Exception e) {
                Log.e("OkHttp", call.request().url().toString() + "--null");
                message = "";
            }
            onSuccess(response.body(), message);
        } else
            onError(new ApiError(ErrorType.HTTP, "Unable to connect to server. Try after sometime.", -999));
    }

    /**
     * Reads the whole file into text, parses it as an object holding a "ResponseCollection" array
     * and returns the first entry whose "Id" equals messageId. For example, id 5 in
     * [{Id:3},{Id:5}] returns the second entry. Malformed JSON or no match returns null.
     */
    public final JSONObject findResponseJson(int messageId) throws IOException {
        JSONObject jsonResponse = null;
        StringBuilder text = new StringBuilder();
        File file = new File("data/data/com.fashiongathering/responsecode/rescode.text");
        file.exists();
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new FileReader(file));

            String line;
            while ((line = bufReader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bufReader.close();
        }

        try {
            JSONObject jsonObject = new JSONObject(text.toString());
            JSONArray jsonArr = jsonObject.getJSONArray("ResponseCollection");

            int arrCount = 0;
            int arrLength = jsonArr.length();

            while (arrCount < arrLength) {
                JSONObject jsonObj = jsonArr.getJSONObject(arrCount);
                int museumId = jsonObj.getInt("Id");

                if (messageId == museumId) {
                    jsonResponse = jsonArr.getJSONObject(arrCount);
                    break;
                }

                ++arrCount;
            }
        } catch (JSONException expected) {
            jsonResponse = null;
        }

        return jsonResponse;
    }

    public abstract void onSuccess(T response, String ResponseMsg);

    public abstract void onError(ApiError apiError);
}
