// Part of the stand-in for the shop's backend server (which can't be had here):
// sign-in, registration, OTPs, passwords and the customer profile.
//
// Phone sign-in as the app's SignInActivity/CheckLoginCallback drive it:
//   unknown number      -> a pending account is made, an OTP is sent, IsOTPScreen
//                          (OtpActivity -> VerifyCustomer -> CreateAccountActivity with USER_ID -> CustomerCreateAccount)
//   known, not verified -> a new OTP, IsOTPScreen
//   verified, no password yet (registration never finished) -> IsRegistrationScreen
//   registered          -> IsLoginScreen (SignInPasswordActivity -> CustomerLogin)
package shopserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class AccountRoutes extends Routes {
    AccountRoutes(ShopState st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/api/accounts/customercheckemail", this::checkEmail);
        m.put("/api/accounts/verifycustomer", this::verifyCustomer);
        m.put("/api/accounts/customercreateaccount", this::createAccount);
        m.put("/api/accounts/customerlogin", this::login);
        m.put("/api/accounts/customerresendotp", this::resendOtp);
        m.put("/api/accounts/customerforgotpassword", this::forgotPassword);
        m.put("/api/accounts/customerverifyotp", this::verifyOtp);
        m.put("/api/accounts/customersetpassword", this::setPassword);
        m.put("/api/accounts/customerchangepassword", this::changePassword);
        m.put("/api/accounts/updateprofileatcheckout", this::updateProfileAtCheckout);
        m.put("/api/accounts/setuserprofiledetails", this::setProfile);
    }

    String imageUrl(Req r, ShopState.Account a) {
        return a.profileImage == null || a.profileImage.isEmpty() ? "" : r.base + "uploads/" + a.profileImage;
    }

    int cartCount(ShopState.Account a) {
        return st.cartOf(a, null).size();
    }

    /** CreateCustomerAccountResponse.Response: the session the app stores after sign-in. */
    JsonObject session(Req r, ShopState.Account a, String token, boolean dashboard) {
        return Json.obj("Id", a.id, "IsDashboardScreen", dashboard, "TokenId", token == null ? "" : token, "Name", a.name,
                "EmailId", a.email, "MobileNo", a.mobile, "DialCode", a.dialCode, "Country_Fk_Id", a.countryId > 0 ? String.valueOf(a.countryId) : "",
                "DOB", a.dob, "Gender", a.gender, "ProfileImage", imageUrl(r, a), "LoginType", a.loginType,
                "CartCount", token == null ? 0 : cartCount(a));
    }

    /** ProfileResponse.Response. */
    JsonObject profile(Req r, ShopState.Account a) {
        return Json.obj("Name", a.name, "EmailId", a.email, "MobileNo", a.mobile, "DOB", a.dob, "Gender", a.gender,
                "ProfileImage", imageUrl(r, a), "ResponseStatus", 1);
    }

    JsonObject signedIn(Req r, ShopState.Account a, int msg) {
        String token = st.newSession(a);
        st.mergeGuestCart(a, r.trim("DeviceSessionId"));
        return with(ok(r, msg), "Response", session(r, a, token, true));
    }

    static boolean isPhone(String s) {
        return s != null && s.trim().matches("\\+?[0-9][0-9 \\-]{6,16}");
    }

    static boolean isEmail(String s) {
        return s != null && s.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Another registered account already uses this e-mail. */
    boolean emailTaken(String email, ShopState.Account self) {
        if (email == null || email.isEmpty()) return false;
        for (ShopState.Account o : st.accounts.values()) {
            if (o != self && o.registered && email.equalsIgnoreCase(o.email)) return true;
        }
        return false;
    }

    /** Another account already uses this mobile number. */
    boolean mobileTaken(String dial, String mobile, ShopState.Account self) {
        ShopState.Account o = st.findAccount(mobile, dial);
        return o != null && o != self;
    }

    JsonObject checkEmail(Req r) {
        int type = r.i("Type", 1);
        String user = r.trim("UserId");
        if (user.isEmpty()) return fail(r, INVALID);
        if (type == 2 || type == 3) {
            ShopState.Account a = st.findAccount(user, null);
            boolean done = a != null && a.registered;
            return with(ok(r, OK), "Response", Json.obj("Id", a == null ? 0 : a.id, "IsLoginScreen", false, "IsOTPScreen", false,
                    "IsRegistrationScreen", !done, "LoginType", String.valueOf(type)));
        }
        if (!isPhone(user)) return fail(r, INVALID);
        String dial = r.trim("DialCode");
        int country = r.i("CountryId", 0);
        if (dial.isEmpty() && country > 0) {
            ShopState.Country c = ShopState.byId(st.data.countries, country);
            if (c != null) dial = c.dialCode;
        }
        ShopState.Account a = st.findAccount(user, dial);
        boolean otp = false, registration = false, login = false;
        if (a == null) {
            a = st.newAccount(dial, user, country);
            st.issueOtp(a, "register");
            otp = true;
        } else if (!a.verified) {
            st.issueOtp(a, "verify");
            otp = true;
        } else if (!a.registered || a.password == null) {
            registration = true;
        } else {
            login = true;
        }
        return with(ok(r, otp ? OTP_SENT : OK), "Response", Json.obj("Id", a.id, "IsOTPScreen", otp, "IsLoginScreen", login,
                "IsRegistrationScreen", registration, "LoginType", "1"));
    }

    JsonObject verifyCustomer(Req r) {
        String user = r.trim("UserId"), otp = r.trim("OTP");
        int type = r.i("Type", 1);
        if (!otp.isEmpty()) {
            ShopState.Account a = st.findAccount(user, null);
            if (a == null) return fail(r, NO_ACCOUNT);
            int bad = st.checkOtp(a, otp);
            if (bad != 0) return fail(r, bad);
            a.verified = true;
            return with(ok(r, OTP_OK), "Response", session(r, a, null, false));
        }
        if (type != 2 && type != 3) return fail(r, BAD_OTP);
        if (user.isEmpty()) return fail(r, INVALID);
        ShopState.Account a = st.findAccount(user, null);
        if (a == null) {
            a = st.newAccount("", "", 0);
            a.socialId = user;
            a.loginType = type;
            a.verified = true;
            if (isEmail(user)) a.email = user;
        }
        if (a.registered) return signedIn(r, a, LOGIN_OK);
        return with(ok(r, OK), "Response", session(r, a, null, false));
    }

    JsonObject createAccount(Req r) {
        int id = r.i("Id", 0);
        String name = r.trim("Name"), email = r.trim("Email"), mobile = r.trim("MobileNo"), password = r.s("Password");
        ShopState.Account a;
        if (id > 0) {
            a = st.accounts.get(id);
            if (a == null) return fail(r, NO_ACCOUNT);
            if (!a.verified) return fail(r, VERIFY_FIRST);
        } else {
            if (!isPhone(mobile)) return fail(r, INVALID);
            a = st.findAccount(mobile, null);
            if (a != null && a.registered) return fail(r, USER_EXISTS);
        }
        boolean phoneAccount = a == null || a.socialId == null;
        if (name.isEmpty() || (phoneAccount && (password == null || password.isEmpty()))) return fail(r, INVALID);
        if (!email.isEmpty() && !isEmail(email)) return fail(r, INVALID);
        if (emailTaken(email, a)) return fail(r, EMAIL_EXISTS);
        if (a == null) {
            a = st.newAccount("", mobile, 0);
            st.issueOtp(a, "verify"); // registered without an OTP check: the next sign-in asks for this code
        }
        if (a.mobile.isEmpty() && isPhone(mobile) && !mobileTaken("", mobile, a)) a.mobile = ShopState.digits(mobile);
        a.name = name;
        if (!email.isEmpty()) a.email = email;
        if (password != null && !password.isEmpty()) a.password = password;
        boolean wasRegistered = a.registered;
        a.registered = true;
        if (!wasRegistered) {
            st.notifyAccount(a.id, 1, 0, "Welcome, " + name, "أهلاً " + name, "Your account is ready. Happy shopping!", "حسابك جاهز. تسوقاً ممتعاً!");
        }
        return signedIn(r, a, CREATED);
    }

    JsonObject login(Req r) {
        String user = r.trim("Email"), password = r.s("Password");
        ShopState.Account a = st.findAccount(user, null);
        if (a == null || !a.registered || a.password == null) return fail(r, NO_ACCOUNT);
        if (password == null || !a.password.equals(password)) return fail(r, BAD_LOGIN);
        return signedIn(r, a, LOGIN_OK);
    }

    JsonObject resendOtp(Req r) {
        ShopState.Account a = st.findAccount(r.trim("Email"), null);
        if (a == null) return fail(r, NO_ACCOUNT);
        st.issueOtp(a, "resend");
        return with(ok(r, OTP_SENT), "Response", Json.obj("Id", a.id, "ResponseMessage", st.message(OTP_SENT, r.lang)));
    }

    JsonObject forgotPassword(Req r) {
        ShopState.Account a = st.findAccount(r.trim("Email"), null);
        if (a == null || !a.registered || a.password == null) return fail(r, NO_ACCOUNT);
        st.issueOtp(a, "reset");
        return ok(r, OTP_SENT);
    }

    JsonObject verifyOtp(Req r) {
        ShopState.Account a = st.findAccount(r.trim("Email"), null);
        if (a == null) return fail(r, NO_ACCOUNT);
        int bad = st.checkOtp(a, r.trim("OTP"));
        if (bad != 0) return fail(r, bad);
        a.verified = true;
        a.resetAllowedUntil = System.currentTimeMillis() + st.data.settings.passwordResetWindowMinutes * 60_000L;
        return with(ok(r, OTP_OK), "Response", Json.obj("CartCount", 0, "EmailId", a.email, "MobileNo", a.mobile, "Name", a.name,
                "ProfileImage", imageUrl(r, a), "Gender", a.gender, "DOB", a.dob, "TokenId", "", "ResponseStatus", 1,
                "ResponseMessage", st.message(OTP_OK, r.lang)));
    }

    JsonObject setPassword(Req r) {
        ShopState.Account a = st.findAccount(r.trim("Email"), null);
        if (a == null) return fail(r, NO_ACCOUNT);
        if (a.resetAllowedUntil < System.currentTimeMillis()) return fail(r, VERIFY_FIRST);
        String password = r.s("Password");
        if (password == null || password.isEmpty()) return fail(r, INVALID);
        a.password = password;
        a.pwVersion++; // every token issued before the reset is refused from now on
        a.resetAllowedUntil = 0;
        return ok(r, PW_RESET);
    }

    JsonObject changePassword(Req r) {
        ShopState.Account a = r.acct;
        if (a == null) return expired(r);
        String old = r.s("OldPassword"), now = r.s("NewPassword");
        if (old == null || a.password == null || !a.password.equals(old)) return fail(r, OLD_PW_BAD);
        if (now == null || now.isEmpty()) return fail(r, INVALID);
        a.password = now;
        st.sessions.values().removeIf(s -> s.accountId == a.id && !s.token.equals(r.token)); // other devices sign in again
        return ok(r, PW_CHANGED);
    }

    /** Shared by both profile calls: 0 = saved, else the message to fail with. */
    int applyProfile(ShopState.Account a, String name, String email, String dial, String mobile, int country) {
        if (name != null && name.trim().isEmpty()) return INVALID;
        if (email != null && !email.trim().isEmpty() && !isEmail(email)) return INVALID;
        if (email != null && emailTaken(email.trim(), a)) return EMAIL_EXISTS;
        if (mobile != null && !mobile.trim().isEmpty()) {
            if (!isPhone(mobile)) return INVALID;
            if (mobileTaken(dial != null && !dial.trim().isEmpty() ? dial.trim() : a.dialCode, mobile, a)) return USER_EXISTS;
        }
        if (name != null) a.name = name.trim();
        if (email != null) a.email = email.trim();
        if (dial != null && !dial.trim().isEmpty()) a.dialCode = dial.trim();
        if (mobile != null && !mobile.trim().isEmpty()) a.mobile = ShopState.digits(mobile);
        if (country > 0) a.countryId = country;
        return 0;
    }

    JsonObject updateProfileAtCheckout(Req r) {
        ShopState.Account a = r.acct;
        if (a == null) return expired(r);
        int bad = applyProfile(a, r.s("Name"), r.s("EmailId"), r.s("DialCode"), r.s("MobileNo"), r.i("CountryId", 0));
        if (bad != 0) return fail(r, bad);
        return with(ok(r, PROFILE_OK), "Response", profile(r, a));
    }

    JsonObject setProfile(Req r) {
        ShopState.Account a = r.acct;
        if (a == null) return expired(r);
        int bad = applyProfile(a, r.s("Name"), r.s("EmailId"), r.s("DialCode"), r.s("MobileNo"), r.i("CountryId", 0));
        if (bad != 0) return fail(r, bad);
        if (r.s("Gender") != null) a.gender = r.trim("Gender");
        if (r.s("DOB") != null) a.dob = r.trim("DOB");
        Part file = r.file("File");
        if (file == null) file = r.file(null);
        if (file != null && file.bytes.length > 0) a.profileImage = st.storeUpload(file.bytes, file.fileName);
        return with(ok(r, PROFILE_OK), "Response", profile(r, a));
    }
}
