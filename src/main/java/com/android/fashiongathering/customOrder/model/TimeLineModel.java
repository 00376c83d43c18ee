/*
 * Holds one order timeline entry: a message, a date string and an OrderStatus, kept in public
 * mutable fields that the getters and setters read and write directly. The mask constructor picks
 * empty strings for the masked text arguments, then hands off to the three-argument constructor,
 * so every path ends in the same three assignments.
 */
package com.android.fashiongathering.customOrder.model;

import androidx.annotation.Keep;

import app.model.status.OrderStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class TimeLineModel {


    public TimeLineModel(String message,String date, OrderStatus status){
        this.message=message;
        this.date=date;
        this.status=status;
    }

    // Default-argument constructor: set bits in mask replace message (1) and date (2) with "".
    public TimeLineModel(String message, String date, OrderStatus status, int mask, DefaultConstructorMarker marker) {
        // Status is always passed through unchanged; for example mask 3 gives message "", date ""
        // and the given status, while mask 0 keeps both strings.
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? "" : date, status);
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final OrderStatus getStatus() {
        return status;
    }

    public final void setStatus(OrderStatus status) {
        this.status = status;
    }


    public String message;

    public String date;

    public OrderStatus status;


}
