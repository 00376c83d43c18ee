/*
 * Static helpers for building strings, inflating views and setting up RecyclerViews. Several take
 * a message string that becomes the error text of a Kotlin null check on a value, failing when
 * that value is null. The string helpers either return a new String or StringBuilder, or append to
 * a StringBuilder the caller passes in, changing it in place and returning its full contents,
 * earlier text included. None keeps state between calls.
 */
package app.ui.RecyclerViewHelper;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import androidx.core.util.Preconditions;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;

public class AppUtils {
    public static float mapRange(float value, float fromLow, float fromHigh,
                                 float toLow) {

        float delta = value - fromLow;
        // Subtracts fromLow, scales by fromHigh and offsets by toLow: value 5, fromLow 2, fromHigh
        // 10, toLow 1 gives (5 - 2) * 10 + 1 = 31.
        return delta * fromHigh + toLow;
    }

    public static int lengthWithOffset(String s, int i) {
        // String.valueOf turns null into "null", so a null s with i = 2 gives 4 + 2 = 6.
        return String.valueOf(s).length() + i;
    }

    public static View inflateView(Context parent, int p1, ViewGroup p2, boolean p3, String errorMessage) {
        View from = LayoutInflater.from(parent).inflate(p1, p2, p3);
        // Fails with errorMessage as its text if the inflater returned null.
        Intrinsics.checkNotNullExpressionValue(from, errorMessage);
        return from;
    }

    public static String joinWithInts(int initialCapacity, String a, int b) {
        // initialCapacity only presizes the buffer; the result can be longer, e.g. 4, "item", 12
        // gives "item12".
        return new StringBuilder(initialCapacity).append(a).append(b).toString();
    }

    public static String joinFiveParts(int initialCapacity,
        String part1, int number1,
        String part2, int number2) {
        // "a", 1, "b", 2 gives "a1b2".
        return new StringBuilder(initialCapacity)
            .append(part1).append(number1).append(part2).append(number2)
            .toString();
    }
    public static String joinThreeParts( int initialCapacity, String s1st, String s2nd) {
        return new StringBuilder(initialCapacity).append(s1st).append(s2nd).toString();
    }
    public static String joinFourParts( int initialCapacity, String s1st, String s2nd, String s3rd) {
        return new StringBuilder(initialCapacity).append(s1st).append(s2nd).append(s3rd).toString();
    }


    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // Appends to the caller's builder and returns everything in it; a missing adapter or
        // layout manager prints as null.
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
            + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String getTextValue(TextInputEditText txtCountry, String errorMessage) {
        Intrinsics.checkNotNullExpressionValue(txtCountry, errorMessage);
        // String.valueOf turns a null text into the string "null" rather than an empty string.
        return String.valueOf(txtCountry.getText());
    }

    public static String appendClassNames(Class<?> clazz, StringBuilder stringBuilder, String divider, String ending) {
        // The simple name appears twice: Foo with divider " / " and ending "!" appends "Foo /
        // Foo!".
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(divider);
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(ending);
        return stringBuilder.toString();
    }




    public static String appendChar(String comma, char s) {
        return comma + s;

    }

    public static String concatFragment( String comma, Fragment containerFragment,
        String ending) {
        // The fragment is added through its toString.
        return comma + containerFragment + ending;
    }

    public static String concatTwo(
        String s1st, String s2nd) {
        return s1st + s2nd;
    }

    public static String concatThree(
        String s1st, String s2nd, String s3rd) {
        return s1st + s2nd + s3rd;

    }

    public static String appendIntAndString(StringBuilder stringBuilder, int taglineTextSize, String taglineColor) {
        stringBuilder.append(taglineTextSize);
        stringBuilder.append(taglineColor);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String taglineFontFamily, String taglineTextStyle) {
        stringBuilder.append(taglineFontFamily);
        stringBuilder.append(taglineTextStyle);
        return stringBuilder.toString();
    }

    public static String appendParserPosition(XmlPullParser mParser, StringBuilder stringBuilder, String mText) {
        stringBuilder.append(mParser.getPositionDescription());
        stringBuilder.append(mText);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderFromParts(int capacity,
        String s1st, String s2nd, String s3rd,
        String s4th) {
        // Returns the builder rather than a String so callers can keep appending.
        return new StringBuilder(capacity).append(s1st).append(s2nd).append(s3rd).append(s4th);
    }

    public static StringBuilder newEmptyBuilder(AppCompatTextView text, String errorMessage) {
        // text is only null-checked, never read; the builder starts empty.
        Intrinsics.checkNotNullExpressionValue(text, errorMessage);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderWithSuffix(
        AppCompatTextView text, String errorMessage, String suffix) {
        Intrinsics.checkNotNullExpressionValue(text, errorMessage);
        // text is only null-checked; the builder starts with suffix.
        return new StringBuilder().append(suffix);
    }

    public static StringBuilder newBuilderWith( String base) {
       return new StringBuilder().append(base);
    }

    public static StringBuilder newBuilderWithIntAndSuffix(
        String base, int number, String suffix) {
        return new StringBuilder().append(base).append(number).append(suffix);
    }

    public static void logCondition(int capacity,
        String errorMessage, int viewHolderIndex, boolean isCondition) {
        // Throws IllegalStateException with errorMessage followed by viewHolderIndex when
        // isCondition is false; the message is built on every call, even when the check passes.
        Preconditions.checkState(isCondition, new StringBuilder(capacity).append(errorMessage).append(viewHolderIndex).toString());
    }

    public static void setLinearLayoutManager(RecyclerView rv, String errorMessage, int l, boolean b) {
        Intrinsics.checkNotNullExpressionValue(rv, errorMessage);
        // l is the orientation and b sets reverse layout; any layout manager already on rv is
        // replaced.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), l, b));
    }

    public static void putPair(String optionName, String optionValue,
        SparseArray textInputLayouts2,
        int index) {
        // An entry already stored at index is overwritten.
        textInputLayouts2.put(index, new Pair<>(optionName, optionValue));
    }

    public static void appendFourStrings(StringBuilder stringBuilder, String taglineTextSize, String taglineColor, String taglineFontFamily, String textStyle) {
        stringBuilder.append(taglineTextSize);
        stringBuilder.append(taglineColor);
        stringBuilder.append(taglineFontFamily);
        stringBuilder.append(textStyle);
    }
    public static void formatIntoView(
        Object[] args, int radiusArraySize, String externalClassFormat,
        String errorMessage,
        StringBuilder stringBuilder, String suffix,
        AppCompatTextView textView) {
        String justifyTextFormat
            = String.format(externalClassFormat, Arrays.copyOf(args, radiusArraySize));
        Intrinsics.checkNotNullExpressionValue(justifyTextFormat, errorMessage);
        stringBuilder.append(justifyTextFormat);
        stringBuilder.append(suffix);
        // The view shows the builder's whole contents, including anything appended before this
        // call.
        textView.setText(stringBuilder.toString());
    }

    public static String joinStringInt(String a, int b) {
        // "id" and 7 give "id7".
        return a + b;
    }

    public static StringBuilder concatToBuilder(String value, String tag) {
        return new StringBuilder().append(value).append(tag);
    }
}
