/*
 * Cart and wish-list requests are built here, sent asynchronously through a Retrofit ApiService,
 * and their results passed to UI listeners. Each function fills a request object and creates a
 * fresh service from RetrofitFactory. It then enqueues the call, so the function returns before
 * the server answers. Success handlers branch on responseStatus: 1 runs the listener's success
 * path, 3 has its own message callback, and any other value goes to the same callback as transport
 * errors. Cart additions and removals both send ProductUtils.getAndroidId as session_id.
 * registerDeviceToken saves the Firebase instance token locally and then posts it to the server.
 */
package app.cart.remote

import android.content.Context
import android.util.Log
import app.api.ApiService
import app.api.RetrofitFactory
import app.cart.adapter.CartAdapter
import app.prefs.ProductUtils
import app.product.ui.ProductActionListener
import app.product.ui.ProductDetailsCallback
import app.product.ui.SelectionListener
import common.util.ActivityHelper
import com.android.fashiongathering.base.BaseResponse
import com.android.fashiongathering.cart.RemoveCartRequest
import com.android.fashiongathering.fcm.models.DeviceInfoRequest
import com.android.fashiongathering.fcm.models.SetDeviceinfoResponse
import com.android.fashiongathering.products.request.CartRequest
import com.android.fashiongathering.wishlist.WishListRemove
import com.android.fashiongathering.wishlist.WishListRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

/**
 * The class has no state of its own; every function lives in the companion object and is called as
 * CartApi.functionName without an instance.
 */
class CartApi {

    companion object{

        /**
         * Always sends a quantity of 1, so adding the same item twice means two calls. Status 1
         * calls listener.onClose, status 3 calls onCategorySelected, and anything else calls
         * onSubCategorySelected with the server message.
         */
        fun addToCart(itemDetailsId: Int, price: String,
                      context: Context, listener: SelectionListener, customRequestId: Int){

            val req = CartRequest()
            req.itemDetailsId = itemDetailsId
            req.price = price
            req.qty = 1
            req.session_id = ProductUtils.getAndroidId(context)

            // Only a positive id is copied into the request; 0 or a negative value leaves
            // customrequestid at whatever CartRequest holds by default.
            if(customRequestId > 0) {
                req.customrequestid = customRequestId
            }

            val call = RetrofitFactory.getRetrofit(context).create(ApiService::class.java)
                .addToCart(req, "application/json")

            call.enqueue(object: BaseApiCallback<BaseResponse>(){

                override fun onSuccess(response: BaseResponse?, message: String?){

                    // The cast fails if the callback delivers a null response, and message!!
                    // throws on a null message for status 3 or any non-1 status.
                    when((response as BaseResponse).responseStatus){

                        1 -> {

                            listener.onClose()

                        }

                        3 -> {

                            listener.onCategorySelected(message!!)
                        }

                        else -> {
                            listener.onSubCategorySelected(message!!)
                        }
                    }

                }

                // Transport failures end in the same onSubCategorySelected callback as unexpected
                // statuses, so the caller handles both alike; errorMessage is read after a
                // non-null assertion on retroError.
                override fun onError(retroError: ApiError?) {

                    call.cancel()

                    listener.onSubCategorySelected(retroError!!.errorMessage)
                }

            })

        }


        /**
         * The request body and the result routing match addToCart exactly; only the endpoint
         * differs, since this calls addToCartCustom.
         */
        fun addToCartAlt(itemDetailsId: Int, price: String,
                      context: Context, listener: SelectionListener, customRequestId: Int){

            val req = CartRequest()
            req.itemDetailsId = itemDetailsId
            req.price = price
            req.qty = 1
            req.session_id = ProductUtils.getAndroidId(context)

            if(customRequestId > 0) {
                req.customrequestid = customRequestId
            }

            val call = RetrofitFactory.getRetrofit(context).create(ApiService::class.java)
                .addToCartCustom(req, "application/json")

            call.enqueue(object: BaseApiCallback<BaseResponse>(){

                override fun onSuccess(response: BaseResponse?, message: String?){

                    when((response as BaseResponse).responseStatus){

                        1 -> {

                            listener.onClose()

                        }

                        3 -> {

                            listener.onCategorySelected(message!!)
                        }

                        else -> {
                            listener.onSubCategorySelected(message!!)
                        }
                    }

                }

                override fun onError(retroError: ApiError?) {

                    call.cancel()

                    listener.onSubCategorySelected(retroError!!.errorMessage)
                }

            })

        }


        /**
         * Runs asynchronously on Firebase's completion callback, so the token is stored and sent
         * some time after this function returns.
         */
        fun registerDeviceToken(context: Context){

            val instanceID = FirebaseInstanceId.getInstance()
            instanceID.getInstanceId().addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("DEVICE_TOKEN_TAG", "getInstanceId failed", task.getException())
                    return@OnCompleteListener
                }

                // Because toString is called on a nullable value, a missing result or token
                // becomes the four-character string "null", which is then saved and sent like any
                // other token.
                val deviceToken = task.getResult()?.token.toString()

                // The preference is written before the network call, so it stays saved even if
                // setDeviceInfo later fails.
                ActivityHelper.savePreference(context, "DEVICE_TOKEN", deviceToken) // Save device token


                val request = DeviceInfoRequest()
                request.setDeviceNotificationID(deviceToken)
                request.setDeviceTypeId(2)

                val call = RetrofitFactory.getRetrofit(context).create(ApiService::class.java)
                    .setDeviceInfo(request, "application/json")

                call.enqueue(object:
                    BaseApiCallback<SetDeviceinfoResponse>(){
                    // The server's reply is ignored; success has no visible effect beyond the
                    // preference already written.
                    override fun onSuccess(
                        response: SetDeviceinfoResponse?,
                        message: String?,
                    ) {
                    }

                    override fun onError(retroError: ApiError?) {

                        call.cancel()

                    }


                })

            })

        }


        /**
         * Sends id as messageId in a ResponseCodeItem to the addCartItemToWishList endpoint.
         * Status 1 calls onRefresh, status 3 calls onCategorySelected, and any other status or a
         * transport error calls onCategoryChosen.
         */
        fun loadCart(id: Int, comtext: Context, listener: ProductDetailsCallback){

            val req = ResponseCodeItem()
            req.messageId = id

            val call = RetrofitFactory.getRetrofit(comtext).create(ApiService::class.java)
                .addCartItemToWishList(req, "application/json")

            call.enqueue(object: BaseApiCallback<BaseResponse>(){

                override fun onSuccess(response: BaseResponse?, message: String?) {

                    when((response as BaseResponse).responseStatus){

                        1 -> {

                            listener.onRefresh()

                        }

                        3 -> {

                            listener.onCategorySelected(message!!)
                        }

                        else -> {

                            listener.onCategoryChosen(message!!)
                        }
                    }
                }

                override fun onError(retroError: ApiError?) {


                    call.cancel()

                    listener.onCategoryChosen(retroError!!.errorMessage)
                }


            })

        }


        /**
         * Every response path casts listener to CartAdapter, so passing any other
         * ProductActionListener throws ClassCastException once the reply arrives.
         */
        fun removeFromCart(id: Int, context: Context, listener: ProductActionListener){


            val req = RemoveCartRequest()
            req.id = id
            // The session id ties removal to the same cart that addToCart filled, since both send
            // ProductUtils.getAndroidId.
            req.session_id = ProductUtils.getAndroidId(context)

            val call = RetrofitFactory.getRetrofit(context).create(ApiService::class.java)
                .removeFromCart(req, "application/json")

            call.enqueue(object: BaseApiCallback<BaseResponse>(){

                override fun onSuccess(response: BaseResponse?, message: String?){

                    when((response as BaseResponse).responseStatus){

                        1 -> {

                            // Drop the removed item and refresh the list, totals and cart count
                            (listener as CartAdapter).isStatusUpdated.onLoadingChanged(true)

                            // The adapter's data field must hold the item being removed; remove
                            // drops the first equal element, and if none matches the list stays
                            // the same but the count below is still decremented.
                            val allItems = listener.list
                            val cartItem = listener.data
                            allItems.remove(cartItem)

                            listener.notifyDataSetChanged()
                            listener.progress.refresh()

                            // The position is set to the new list size, so removing one of 3 items
                            // sets it to 2.
                            listener.progress.setPosition(allItems.size)
                            (listener as CartAdapter).isOutOFStockInterface.onCartListLoaded(allItems)

                            (listener as CartAdapter).updateTotal()

                            // Adjusts the stored cart count by one, matching the single item
                            // removed; it is not read back from the server.
                            ActivityHelper.addToCartCount(listener.context, -1)

                        }

                        3 -> {

                            (listener as CartAdapter).onCategorySelected(message!!)

                        }

                        else -> {

                            // For any status other than 1 or 3 the list is left unchanged; the
                            // message is shown as a toast and the progress view is refreshed so
                            // loading state ends.
                            ActivityHelper.showToast((listener as CartAdapter).context, message!!)
                            listener.progress.refresh()
                        }

                    }
                }

                override fun onError(retroError: ApiError?) {


                    call.cancel()

                    // Transport failures are handled like unexpected statuses, with a toast and a
                    // progress refresh, and the list is not modified.
                    ActivityHelper.showToast((listener as CartAdapter).context, retroError!!.errorMessage)
                    listener.progress.refresh()

                }

            })

        }


        /**
         * Sends both the item id and the item-details id, whereas addToWishList sends only the
         * details id. Result routing matches loadCart and addToWishList: status 1 calls onRefresh,
         * status 3 calls onCategorySelected, and everything else calls onCategoryChosen.
         */
        fun removeFromWishList(itemId: Int, itemDetailsFkId: Int,
                               comtext: Context, listener: ProductDetailsCallback){

            val req = WishListRemove()
            req.itemDetailsFkId = itemDetailsFkId
            req.itemID = itemId

            val call = RetrofitFactory.getRetrofit(comtext).create(ApiService::class.java)
                .removeFromWishList(req, "application/json")


            call.enqueue(object: BaseApiCallback<BaseResponse>(){
                override fun onSuccess(response: BaseResponse?, message: String?) {

                    when((response as BaseResponse).responseStatus){

                        1 -> {

                            listener.onRefresh()

                        }

                        3 -> {

                            listener.onCategorySelected(message!!)
                        }

                        else -> {

                            listener.onCategoryChosen(message!!)
                        }

                    }
                }

                override fun onError(retroError: ApiError?) {


                    call.cancel()

                    listener.onCategoryChosen(retroError!!.errorMessage)
                }

            })

        }

        /**
         * Only itemDetailsFkId is set on the request. A success calls onRefresh so the caller can
         * reload its wish-list state, and failures reach onCategoryChosen with the server or error
         * message.
         */
        fun addToWishList(id: Int, comtext: Context, listener: ProductDetailsCallback){

            val req = WishListRequest()
            req.itemDetailsFkId = id

            val call = RetrofitFactory.getRetrofit(comtext).create(ApiService::class.java)
                .addToWishList(req, "application/json")

            call.enqueue(object : BaseApiCallback<BaseResponse>(){

                override fun onSuccess(response: BaseResponse?, message: String?){

                    when((response as BaseResponse).responseStatus){

                        1 -> {

                            listener.onRefresh()

                        }

                        3 -> {

                            listener.onCategorySelected(message!!)
                        }

                        else -> {

                            listener.onCategoryChosen(message!!)
                        }

                    }
                }

                override fun onError(retroError: ApiError?) {


                    call.cancel()

                    listener.onCategoryChosen(retroError!!.errorMessage)
                }


            })

        }


    }


}
