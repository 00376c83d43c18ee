/*
 * Receives one form submission as ten values; the boxed Boolean and Integer parameters can be
 * null, the primitives cannot.
 */
package app.common.listener;

public interface FormListener {
    void submitForm(String orderValueMin, int orderValueMinIndex, String orderValueMax, int orderValueMaxIndex, Boolean deliveryTimeLt, boolean dlivInvRequired, String fitfulfillmentoptions, String deliveryoptions, Integer avgdeliveryTime, Integer merchantCount);
}
