// Stand-in for the app's backend server: the in-memory state and what every endpoint of the app's Api does.
package backend;

import backend.Backend.ApiError;
import backend.Backend.Part;
import backend.Backend.Req;
import backend.Backend.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

class Store {
    private static final long DAY = 24L * 3600 * 1000;
    private static final long SMS_VALID = 5 * 60 * 1000;
    private static final long CAPTCHA_WINDOW = 10 * 60 * 1000;
    private static final String IM_APP_ID = "1400000000";
    private static final int INVITE_SHARE_PERCENT = 10;
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd", "yyyy年MM月dd日"};

    static class Blob {
        final String contentType;
        final byte[] bytes;
        Blob(String contentType, byte[] bytes) { this.contentType = contentType; this.bytes = bytes; }
    }

    static class Media {
        String id, owner, pictureUrl, videoUrl = "";
        int type; // 0 picture, 1 video
    }

    static class Order {
        String id, memberId;
        int productType, amount, payType;
        boolean paid;
    }

    private final String base;
    private final Im im;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100000;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Member> byToken = new HashMap<>();
    private final Map<String, Member> byPhone = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, sent millis}
    private final Map<String, Long> codeWindows = new HashMap<>(); // phone -> first code request of its ten minutes
    private final Set<String> usedTickets = new HashSet<>();
    private final Set<String> replacedTokens = new HashSet<>(); // dropped because the member logged in again
    private final Map<String, Media> media = new HashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String> bizIds = new HashMap<>(); // real-person check -> member
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> occupations = new ArrayList<>();
    private final List<Map<String, Object>> products = new ArrayList<>();

    Store(String base, Im im) {
        this.base = base;
        this.im = im;
        String[] men = {"企业主", "金融", "IT互联网", "医生", "律师", "公务员", "其它"};
        String[] women = {"学生", "模特", "空乘", "教师", "护士", "白领", "演员", "设计师", "主播", "其它"};
        for (int i = 0; i < men.length + women.length; i++) {
            boolean man = i < men.length;
            occupations.add(map("occupationId", i + 1, "name", man ? men[i] : women[i - men.length],
                    "gender", man ? Member.MAN : Member.WOMAN, "sortIndex", i, "defaultFlag", 0,
                    "createDate", 0L, "updateDate", 0L));
        }
        product(1, "真诚交友认证", 9900, 4900, 19900, 0, 0);
        product(2, "月度会员", 9800, 6800, 12800, 30, 0);
        product(3, "季度会员", 19800, 12800, 29400, 90, 7);
        product(4, "年度会员", 39800, 29800, 117600, 365, 30);
        product(5, "单次查看微信", 1800, 1800, 1800, 0, 0);
    }

    private void product(int type, String name, int price, int femalePrice, int originalPrice, int days, int presented) {
        products.add(map("virtualProductId", "p" + type, "productType", type, "productName", name,
                "content", name, "intro", name, "remark", "", "price", price, "femalePrice", femalePrice,
                "originalPrice", originalPrice, "vipValidPeriod", days, "vipValidPeriodPresented", presented,
                "status", 1, "saleCount", 0, "createDate", 0L, "updateDate", 0L));
    }

    void routes(Map<String, Route> r) {
        r.put("GET dragon/user/sendRegPhoneCode", this::sendRegPhoneCode);
        r.put("POST dragon/login", this::login);
        r.put("POST dragon/logout", q -> { byToken.remove(q.member().token); q.me.token = null; return null; });
        r.put("GET dragon/app/closeAccount", this::closeAccount);
        r.put("GET dragon/app/lanuchApp", q -> null);
        r.put("GET dragon/user/getUserInfo", q -> userInfo(q.member(), q.me));
        r.put("GET dragon/user/getUserInfoById", q -> userInfo(find(q.str("memberId")), q.member()));
        r.put("GET dragon/user/getOccupationList", q -> { int g = q.member().gender; return occupations.stream()
                .filter(o -> g == Member.UNKNOWN || o.get("gender").equals(g)).collect(Collectors.toList()); });
        r.put("POST dragon/user/updatePersonalInformation", this::updatePersonalInformation);
        r.put("POST dragon/user/updateGender", this::updateGender);
        r.put("POST dragon/user/updateDistance", this::updateDistance);
        r.put("POST dragon/user/updateAlbumVipFlag", q -> { q.member().albumVip = Boolean.parseBoolean(q.str("enable")); return null; });
        r.put("POST dragon/user/savePhotoAlbums", this::savePhotoAlbums);
        r.put("POST dragon/user/deletePhotoAlbums", this::deletePhotoAlbums);
        r.put("POST dragon/upload/uploadLibraryImage", q -> uploadPictures(q).get(0));
        r.put("POST dragon/upload/uploadLibraryImages", this::uploadPictures);
        r.put("POST dragon/upload/uploadLibraryVideo", this::uploadVideo);
        r.put("POST dragon/medialibrary/getMediaLibraryUrl", q -> strings(q).stream()
                .map(media::get).filter(m -> m != null).map(this::mediaView).collect(Collectors.toList()));
        r.put("GET dragon/friends/getList", this::getList);
        r.put("GET dragon/friends/getLikeList", this::getLikeList);
        r.put("POST dragon/user/addLookLog", this::addLookLog);
        r.put("GET dragon/friends/addLikeOrNotLike", this::addLikeOrNotLike);
        r.put("GET dragon/friends/checkUserHasBeenAddedToBlacklist", q ->
                map("hasBeenAdded", q.member().blacklist.contains(find(q.str("memberId")).id) ? 1 : 0));
        r.put("GET dragon/friends/getAddedLikeNum", q -> map("num", q.member().addedLikeNum));
        r.put("GET dragon/friends/clearAddedLikeNum", q -> { q.member().addedLikeNum = 0; return null; });
        r.put("GET dragon/friends/getMemberWechat", this::getMemberWechat);
        r.put("POST dragon/user/reportMember", this::reportMember);
        r.put("GET dragon/app/getThresholdFlagSwitch", q -> map("thresholdFlagSwitch", "0"));
        r.put("GET dragon/product/getAllVirtualProduct", q -> products);
        r.put("GET dragon/payConfig/getPayTypeList", q -> List.of(
                map("payType", 6, "payTypeStr", "微信支付", "iconUrl", ""),
                map("payType", 2, "payTypeStr", "支付宝", "iconUrl", "")));
        r.put("POST dragon/order/placeAnOrder", this::placeAnOrder);
        r.put("POST dragon/pay/createPayVirtualOrder", this::createPayVirtualOrder);
        r.put("GET dragon/order/getVirtualOrderByOrderId", q -> map("isPay", myOrder(q, q.str("orderId")).paid ? 1 : 0));
        r.put("POST dragon/inviteCode/useInviteCode", this::useInviteCode);
        r.put("GET dragon/user/getAuthToken", this::getAuthToken);
        r.put("GET dragon/user/verifyResult", this::verifyResult);
        r.put("POST dragon/user/submitJobMaterial", this::submitJobMaterial);
        r.put("GET dragon/user/showAuthTips", q -> map("tips", "完成真人认证，让更多人看到你",
                "isShow", q.member().gender == Member.WOMAN && q.me.realAuthStatus != 2 && !q.me.authTipsClosed));
        r.put("POST dragon/user/updateCloseAuthTipsRecord", q -> { q.member().authTipsClosed = true; return null; });
        r.put("GET dragon/account/getMyInviteInfo", this::getMyInviteInfo);
        r.put("GET dragon/account/getInviteUserRecordList", this::getInviteUserRecordList);
        r.put("GET dragon/account/getTopInviteList", q -> members.values().stream().filter(m -> m.awardMoney > 0)
                .sorted(Comparator.comparingInt((Member m) -> m.awardMoney).reversed()).limit(10)
                .map(m -> map("nickName", m.nickName, "avatarUrl", pictureUrl(m.avatarId), "sumMoney", m.awardMoney))
                .collect(Collectors.toList()));
        r.put("GET dragon/app/getInviteAuthTipsRecord", q -> map("showTips", !q.member().inviteTipsClosed));
        r.put("POST dragon/app/updateInviteAuthTipsRecord", q -> { q.member().inviteTipsClosed = true; return null; });
        r.put("POST dragon/account/withdrawMoney", this::withdrawMoney);
        r.put("GET dragon/account/getAllWithdrawList", q -> q.member().withdrawals.stream()
                .sorted(Comparator.comparingLong((Member.Withdrawal w) -> w.time).reversed())
                .map(w -> map("submissionTime", w.time, "alipayAccount", w.account, "withdrawMoney", w.money, "withdrawStatus", 0))
                .collect(Collectors.toList()));
    }

    // ---- accounts ----

    boolean tokenReplaced(String token) {
        return replacedTokens.contains(token);
    }

    Member memberByToken(String token) {
        Member m = token == null ? null : byToken.get(token);
        if (m != null) m.latestActiveTime = System.currentTimeMillis();
        return m;
    }

    private Object sendRegPhoneCode(Req q) {
        String phone = q.str("phone");
        if (!phone.matches("\\d{11}")) throw new ApiError(400, "手机号格式不正确");
        // A phone's second and later code requests within ten minutes need a captcha ticket, each ticket once.
        long now = System.currentTimeMillis();
        Long first = codeWindows.get(phone);
        if (first == null || now - first > CAPTCHA_WINDOW) {
            codeWindows.put(phone, now);
        } else {
            String ticket = q.str("ticket", "");
            if (ticket.isEmpty() || !usedTickets.add(ticket)) throw new ApiError(401, "请先完成验证");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[SMS] verification code for " + phone + ": " + code);
        return null;
    }

    String lastSmsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    private Object login(Req q) {
        if (q.num("type") != 0) throw new ApiError(400, "请使用手机验证码登录");
        String phone = q.str("phone"), code = q.str("smsCode");
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_VALID) {
            throw new ApiError(400, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        Member m = byPhone.get(phone);
        if (m == null) {
            int inviteCode;
            do { inviteCode = 100000 + random.nextInt(900000); } while (byInviteCode(inviteCode) != null);
            m = new Member(String.valueOf(++seq), phone, inviteCode);
            members.put(m.id, m);
            byPhone.put(phone, m);
        }
        if (m.token != null) {
            byToken.remove(m.token);
            replacedTokens.add(m.token);
        }
        m.token = UUID.randomUUID().toString().replace("-", "");
        m.imSig = UUID.randomUUID().toString().replace("-", "");
        m.latestActiveTime = System.currentTimeMillis();
        byToken.put(m.token, m);
        return map("token", m.token, "memberId", m.id, "tencentIMUserSig", m.imSig, "tencentIMSDKAppId", IM_APP_ID);
    }

    private Object closeAccount(Req q) {
        Member me = q.member();
        byToken.remove(me.token);
        byPhone.remove(me.phone);
        members.remove(me.id);
        return null;
    }

    // ---- profile ----

    private Member find(String memberId) {
        Member m = members.get(memberId);
        if (m == null) throw new ApiError(404, "用户不存在");
        return m;
    }

    private Member byInviteCode(int code) {
        return members.values().stream().filter(m -> m.inviteCode == code).findFirst().orElse(null);
    }

    private String occupationName(int id) {
        return occupations.stream().filter(o -> o.get("occupationId").equals(id)).map(o -> (String) o.get("name")).findFirst().orElse("");
    }

    private Map<String, Object> userInfo(Member m, Member viewer) {
        boolean self = m == viewer;
        Map<String, Object> v = map("memberId", m.id, "phone", self ? m.phone : "", "gender", m.gender,
                "nickName", m.nickName, "avatarId", m.avatarId, "avatarUrl", pictureUrl(m.avatarId), "headImage", pictureUrl(m.avatarId),
                "birthday", m.birthday, "age", m.age(), "stature", m.stature, "weight", m.weight,
                "occupationId", m.occupationId, "occupationFormat", occupationName(m.occupationId),
                "selfIntroduction", m.selfIntroduction, "cityName", m.cityName, "inviteCode", m.inviteCode,
                "wechatId", self || viewer.wechatSeen.contains(m.id) ? m.wechatId : "", "hasWechatId", !m.wechatId.isEmpty(),
                "thresholdFlag", m.entryPassed ? 1 : 0, "realAuthStatus", m.realAuthStatus,
                "jobAuthStatus", m.jobAuthStatus, "jobAuthLogId", m.jobAuthLogId, "godCertification", m.isGoddess() ? 1 : 0,
                "vipFlag", m.isVip() ? 1 : 0, "vipExpirationTime", m.vipExpirationTime, "vipTime", m.vipTime,
                "memberTime", m.vipTime, "vipType", m.vipType, "vipYearFlag", m.isYearVip() ? 1 : 0, "vipYearTime", m.vipYearTime,
                "albumVipFlag", m.albumVip ? 1 : 0, "remainingTimes", self ? m.remainingWechatTimes() : 0,
                "maxWechatTimes", Member.MAX_WECHAT_TIMES, "isLike", viewer.likes.containsKey(m.id) ? 1 : 0,
                "registrationTime", m.registrationTime, "createDate", m.registrationTime, "loginFirstTime", m.registrationTime,
                "forbiddenLoginFlag", 0, "forbiddenTalkFlag", 0, "forbiddenTalkExpirationTime", 0L, "deleteFlag", 0);
        List<Map<String, Object>> album = new ArrayList<>();
        for (Member.AlbumItem a : m.album) {
            Media md = media.get(a.mediaId);
            album.add(map("id", a.id, "mediaLibraryId", a.mediaId, "mediaType", md.type, "pictureUrl", md.pictureUrl,
                    "pictureAuditType", 1, "videoUrl", md.videoUrl, "videoAuditType", md.type == 1 ? 1 : 0, "realAuthenticationFlag", a.realAuth ? 1 : 0));
        }
        v.put("photoAlbum", album);
        return v;
    }

    private Object updatePersonalInformation(Req q) {
        Member me = q.member();
        JsonObject o = q.json == null ? new JsonObject() : q.json.getAsJsonObject();
        String avatar = text(o, "avatar_id");
        if (!avatar.isEmpty() && !media.containsKey(avatar)) throw new ApiError(400, "头像不存在");
        int occupation = o.has("occupation_id") ? o.get("occupation_id").getAsInt() : 0;
        if (occupationName(occupation).isEmpty()) throw new ApiError(400, "请选择职业");
        me.birthday = parseBirthday(text(o, "birthday"));
        me.avatarId = avatar;
        me.nickName = text(o, "nickName");
        me.wechatId = text(o, "wechatId");
        me.selfIntroduction = text(o, "selfIntroduction");
        me.stature = o.has("stature") ? o.get("stature").getAsInt() : 0;
        me.weight = o.has("weight") ? o.get("weight").getAsInt() : 0;
        me.occupationId = occupation;
        return null;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static long parseBirthday(String s) {
        for (String f : DATE_FORMATS) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        throw new ApiError(400, "生日格式不正确");
    }

    private Object updateGender(Req q) {
        int gender = q.num("gender");
        if (gender != Member.MAN && gender != Member.WOMAN) throw new ApiError(400, "性别不正确");
        q.member().gender = gender;
        return null;
    }

    private Object updateDistance(Req q) {
        Member me = q.member();
        me.longitude = q.dbl("longitude");
        me.latitude = q.dbl("dimension");
        me.cityName = q.str("cityName", "");
        return null;
    }

    private Object savePhotoAlbums(Req q) {
        Member me = q.member();
        for (String id : strings(q)) {
            if (id.isEmpty() || me.album.stream().anyMatch(a -> a.mediaId.equals(id))) continue;
            Media md = media.get(id);
            if (md == null || !md.owner.equals(me.id)) throw new ApiError(400, "图片不存在");
            Member.AlbumItem a = new Member.AlbumItem();
            a.id = ++seq;
            a.mediaId = id;
            me.album.add(a);
        }
        return null;
    }

    private Object deletePhotoAlbums(Req q) {
        Member me = q.member();
        List<Integer> ids = new ArrayList<>();
        if (q.json != null) q.json.getAsJsonArray().forEach(e -> ids.add(e.getAsInt()));
        for (Member.AlbumItem a : new ArrayList<>(me.album)) {
            if (!ids.contains(a.id)) continue;
            me.album.remove(a);
            if (a.realAuth) me.realAuthStatus = 0; // the real-person photo gone: real-person and goddess labels go too
        }
        return null;
    }

    private static List<String> strings(Req q) {
        List<String> out = new ArrayList<>();
        if (q.json != null) q.json.getAsJsonArray().forEach(e -> out.add(e.isJsonNull() ? "" : e.getAsString()));
        return out;
    }

    // ---- media ----

    Blob blob(String id) { return blobs.get(id); }

    private String putBlob(Part p) {
        String id = String.valueOf(++seq);
        blobs.put(id, new Blob(p.contentType == null ? "application/octet-stream" : p.contentType, p.bytes));
        return id;
    }

    private String pictureUrl(String mediaId) {
        Media m = media.get(mediaId);
        return m == null ? "" : m.pictureUrl;
    }

    private Map<String, Object> mediaView(Media m) {
        return map("mediaLibraryId", m.id, "pictureUrl", m.pictureUrl, "pictureAuditType", 1,
                "videoUrl", m.videoUrl, "videoAuditType", m.type == 1 ? 1 : 0);
    }

    private Part part(Req q, String name) {
        return q.parts.stream().filter(p -> name.equals(p.name)).findFirst().orElseThrow(() -> new ApiError(400, "缺少文件 " + name));
    }

    private List<Map<String, Object>> uploadPictures(Req q) {
        Member me = q.member();
        part(q, "file");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Part p : q.parts) {
            if (!"file".equals(p.name)) continue;
            Media m = new Media();
            m.id = putBlob(p);
            m.owner = me.id;
            m.pictureUrl = base + "/media/" + m.id;
            media.put(m.id, m);
            out.add(mediaView(m));
        }
        return out;
    }

    private Object uploadVideo(Req q) {
        Media m = new Media();
        m.owner = q.member().id;
        m.type = 1;
        m.id = putBlob(part(q, "file"));
        m.videoUrl = base + "/media/" + m.id;
        m.pictureUrl = base + "/media/" + putBlob(part(q, "screenshot"));
        media.put(m.id, m);
        return mediaView(m);
    }

    // ---- matching ----

    private Map<String, Object> friend(Member m, Member viewer) {
        Media avatar = media.get(m.avatarId);
        return map("memberId", m.id, "nickName", m.nickName, "gender", m.gender, "age", m.age(), "birthday", m.birthday,
                "avatarId", m.avatarId, "pictureUrl", avatar == null ? null : avatar.pictureUrl, "headImage", pictureUrl(m.avatarId),
                "cityName", m.cityName, "occupationId", m.occupationId, "occupationName", occupationName(m.occupationId),
                "selfIntroduction", m.selfIntroduction, "stature", m.stature, "weight", m.weight,
                "longitude", m.longitude == null ? "" : String.valueOf(m.longitude),
                "dimension", m.latitude == null ? "" : String.valueOf(m.latitude), "howFarFromMe", distance(viewer, m),
                "vipFlag", m.isVip() ? 1 : 0, "vipExpirationTime", m.vipExpirationTime, "vipYearTime", m.vipYearTime,
                "vipType", m.vipType, "godCertification", m.isGoddess() ? 1 : 0, "realAuthStatus", m.realAuthStatus,
                "jobAuthStatus", m.jobAuthStatus, "thresholdFlag", m.entryPassed ? 1 : 0, "photoCount", m.album.size(),
                "albumVipFlag", m.albumVip ? 1 : 0, "isLike", viewer.likes.containsKey(m.id) ? 1 : 0,
                "hasWechatId", !m.wechatId.isEmpty(), "wechatId", viewer.wechatSeen.contains(m.id) ? m.wechatId : "",
                "inviteCode", m.inviteCode, "latestActiveTime", m.latestActiveTime, "registrationTime", m.registrationTime,
                "phone", "", "forbiddenLoginFlag", 0, "forbiddenTalkFlag", 0, "forbiddenTalkExpirationTime", 0L);
    }

    /** Metres between two members' positions; 1,000,000 (shown as "999+km") when either has none. */
    private static double distance(Member a, Member b) {
        if (a.latitude == null || b.latitude == null) return 1_000_000;
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double dLa = la2 - la1, dLo = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    private static <T> Map<String, Object> page(List<T> all, Req q, Function<T, Object> view) {
        int page = Math.max(1, q.num("pageOffset", 1)), size = q.num("pageSize", 20);
        if (size <= 0) size = 20;
        List<Object> datas = all.stream().skip((long) (page - 1) * size).limit(size).map(view).collect(Collectors.toList());
        return map("datas", datas, "pageOffset", page, "pageSize", size,
                "totalPage", (all.size() + size - 1) / size, "totalRecord", (long) all.size());
    }

    /** getList types (the tab position + 1): 1 nearest, 2 VIPs (women viewing) or goddesses (men viewing), 3 newest. */
    private Object getList(Req q) {
        Member me = q.member();
        int type = q.num("type", 1), minAge = q.num("minAge", 0), maxAge = q.num("maxAge", 0);
        boolean active = q.num("onlyRecentlyActive", 0) == 1, vip = q.num("onlyVip", 0) == 1;
        boolean real = q.num("onlyRealPerson", 0) == 1, goddess = q.num("onlyGoddess", 0) == 1;
        List<String> cities = q.all("cityNameList");
        long now = System.currentTimeMillis();
        List<Member> list = members.values().stream()
                .filter(m -> m != me && m.gender != Member.UNKNOWN && (me.gender == Member.UNKNOWN || m.gender != me.gender))
                .filter(m -> !me.blacklist.contains(m.id) && !m.blacklist.contains(me.id))
                .filter(m -> m.age() >= minAge && (maxAge <= 0 || maxAge >= 40 || m.age() <= maxAge)) // the app's 40 shows as "40+"
                .filter(m -> !active || now - m.latestActiveTime <= 3 * DAY)
                .filter(m -> !vip || m.isVip())
                .filter(m -> !real || m.realAuthStatus == 2)
                .filter(m -> !goddess || m.isGoddess())
                .filter(m -> cities.isEmpty() || cities.contains(m.cityName))
                .filter(m -> type != 2 || (me.gender == Member.WOMAN ? m.isVip() : m.isGoddess()))
                .collect(Collectors.toList());
        if (type == 1) list.sort(Comparator.comparingDouble(m -> distance(me, m)));
        else if (type == 2) list.sort(Comparator.comparingLong((Member m) -> m.latestActiveTime).reversed());
        else list.sort(Comparator.comparingLong((Member m) -> m.registrationTime).reversed());
        return page(list, q, m -> friend(m, me));
    }

    /** getLikeList types (the tab position + 1): 1 who viewed me, 2 who likes me, 3 whom I like; latest first. */
    private Object getLikeList(Req q) {
        Member me = q.member();
        Map<String, Long> when = new HashMap<>();
        switch (q.num("type")) {
            case 1: when.putAll(me.lookedBy); break;
            case 2: members.values().forEach(m -> { if (m.likes.containsKey(me.id)) when.put(m.id, m.likes.get(me.id)); }); break;
            case 3: when.putAll(me.likes); break;
            default: throw new ApiError(400, "列表类型不正确");
        }
        List<Member> list = when.keySet().stream().map(members::get)
                .filter(m -> m != null && !me.blacklist.contains(m.id))
                .sorted(Comparator.comparingLong((Member m) -> when.get(m.id)).reversed())
                .collect(Collectors.toList());
        return page(list, q, m -> friend(m, me));
    }

    private Object addLookLog(Req q) {
        Member me = q.member(), target = find(q.str("memberId"));
        if (target != me) target.lookedBy.put(me.id, System.currentTimeMillis());
        return null;
    }

    /** type 1 like, 2 blacklist; addOrCancel 0 adds, 1 cancels (the app sends the state before the tap). */
    private Object addLikeOrNotLike(Req q) {
        Member me = q.member(), target = find(q.str("memberId"));
        if (target == me) throw new ApiError(400, "不能对自己操作");
        boolean add = q.num("addOrCancel") == 0;
        switch (q.num("type")) {
            case 1:
                if (!add) me.likes.remove(target.id);
                else if (me.likes.putIfAbsent(target.id, System.currentTimeMillis()) == null) {
                    target.addedLikeNum++;
                    im.send(Im.PUSH, target.id, gson.toJson(map("type", 4, "message", "有人喜欢了你")));
                }
                break;
            case 2:
                if (add) me.blacklist.add(target.id); else me.blacklist.remove(target.id);
                break;
            default:
                throw new ApiError(400, "操作类型不正确");
        }
        return null;
    }

    private Object getMemberWechat(Req q) {
        Member me = q.member(), target = find(q.str("memberId"));
        if (target.wechatId.isEmpty()) throw new ApiError(400, "对方未填写微信号");
        if (!me.wechatSeen.contains(target.id)) {
            if (me.isVip()) {
                if (me.remainingWechatTimes() <= 0) throw new ApiError(400, "今日查看次数已用完");
                me.wechatUsedToday++;
            } else if (me.paidWechatViews > 0) {
                me.paidWechatViews--;
            } else {
                return map("weChat", "", "isNeedPay", true);
            }
            me.wechatSeen.add(target.id);
        }
        return map("weChat", target.wechatId, "isNeedPay", false);
    }

    private Object reportMember(Req q) {
        Member me = q.member(), target = find(q.str("memberId"));
        reports.add(map("reporter", me.id, "memberId", target.id, "type", q.num("type"),
                "content", q.str("content", ""), "images", q.all("images"), "time", System.currentTimeMillis()));
        System.out.println("[report] " + me.id + " reported " + target.id + ": " + q.str("content", ""));
        return null;
    }

    // ---- entry check, VIP, orders ----

    private Object placeAnOrder(Req q) {
        Member me = q.member();
        int type = q.num("productType");
        Map<String, Object> p = products.stream().filter(x -> x.get("productType").equals(type)).findFirst()
                .orElseThrow(() -> new ApiError(400, "商品不存在"));
        Order o = new Order();
        o.id = "O" + System.currentTimeMillis() + (++seq);
        o.memberId = me.id;
        o.productType = type;
        o.amount = (Integer) p.get(me.gender == Member.WOMAN ? "femalePrice" : "price");
        orders.put(o.id, o);
        return map("orderId", o.id);
    }

    private Order myOrder(Req q, String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.memberId.equals(q.member().id)) throw new ApiError(404, "订单不存在");
        return o;
    }

    private Object createPayVirtualOrder(Req q) {
        Order o = myOrder(q, q.str("orderCode"));
        if (o.paid) throw new ApiError(400, "订单已支付");
        o.payType = q.num("payType");
        if (o.payType != 6 && o.payType != 2) throw new ApiError(400, "不支持的支付方式");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> config = map("appid", "wx-standin", "partnerid", "standin", "prepayid", "wx" + o.id,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp,
                "sign", Integer.toHexString((o.id + nonce + timestamp).hashCode()));
        return map("payConfig", config, "payUrl", "out_trade_no=" + o.id + "&total_amount=" + o.amount / 100.0 + "&subject=" + o.productType);
    }

    void markOrderPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        Member m = members.get(o.memberId);
        if (o.paid || m == null) return;
        o.paid = true;
        Map<String, Object> p = products.stream().filter(x -> x.get("productType").equals(o.productType)).findFirst().get();
        p.put("saleCount", (Integer) p.get("saleCount") + 1);
        long now = System.currentTimeMillis();
        long days = (Integer) p.get("vipValidPeriod") + (Integer) p.get("vipValidPeriodPresented");
        switch (o.productType) {
            case 1: m.entryPassed = true; break;
            case 2: case 3: case 4:
                m.vipExpirationTime = Math.max(now, m.vipExpirationTime) + days * DAY;
                if (o.productType == 4) m.vipYearTime = Math.max(now, m.vipYearTime) + days * DAY;
                m.vipTime = now;
                m.vipType = o.productType;
                break;
            case 5: m.paidWechatViews++; break;
        }
        Member inviter = m.invitedBy == null ? null : members.get(m.invitedBy);
        if (inviter != null) {
            int award = o.amount * INVITE_SHARE_PERCENT / 100;
            inviter.awardMoney += award;
            inviter.currentMoney += award;
            inviter.awardBy.merge(m.id, award, Integer::sum);
        }
        im.send(Im.PUSH, m.id, gson.toJson(map("type", 5, "message", "你的账号信息已更新")));
    }

    void sendServiceMessage(String memberId, int type, String message, String cardMemberId, Integer clickEvent, String clickText) {
        find(memberId);
        im.send(Im.SERVICE, memberId, gson.toJson(map("type", type, "message", message, "memberId", cardMemberId,
                "clickEvent", clickEvent, "clickText", clickText)));
    }

    private Object useInviteCode(Req q) {
        Member me = q.member();
        Member inviter;
        try { inviter = byInviteCode(Integer.parseInt(q.str("inviteCode").trim())); } catch (NumberFormatException e) { inviter = null; }
        if (inviter == null || inviter == me) throw new ApiError(400, "邀请码无效");
        if (me.invitedBy != null) throw new ApiError(400, "你已使用过邀请码");
        me.invitedBy = inviter.id;
        me.invitedAt = System.currentTimeMillis();
        me.entryPassed = true;
        return null;
    }

    // ---- auth ----

    private Object getAuthToken(Req q) {
        Member me = q.member();
        q.str("imgUrl");
        String bizId = "biz" + (++seq);
        bizIds.put(bizId, me.id);
        return map("authToken", UUID.randomUUID().toString().replace("-", ""), "bizId", bizId);
    }

    void setRealPersonVerified(String memberId, boolean verified) {
        Member m = members.get(memberId);
        if (m == null) throw new IllegalArgumentException("no member " + memberId);
        m.realPersonVerified = verified;
    }

    private Object verifyResult(Req q) {
        Member me = q.member();
        if (!me.id.equals(bizIds.get(q.str("bizId")))) throw new ApiError(400, "认证记录不存在");
        String mediaId = q.str("mediaLibraryId");
        Media md = media.get(mediaId);
        if (md == null || !md.owner.equals(me.id)) throw new ApiError(400, "认证照片不存在");
        if (!me.realPersonVerified) {
            me.realAuthStatus = 3;
            throw new ApiError(400, "真人认证未通过");
        }
        me.realAuthStatus = 2;
        if (me.gender == Member.WOMAN) me.entryPassed = true;
        Member.AlbumItem item = me.album.stream().filter(a -> a.mediaId.equals(mediaId)).findFirst().orElse(null);
        if (item == null) {
            item = new Member.AlbumItem();
            item.id = ++seq;
            item.mediaId = mediaId;
            me.album.add(item);
        }
        item.realAuth = true;
        return null;
    }

    private Object submitJobMaterial(Req q) {
        Member me = q.member();
        List<String> ids = strings(q);
        if (ids.isEmpty() || ids.stream().anyMatch(id -> !media.containsKey(id))) throw new ApiError(400, "请上传职业材料");
        me.jobAuthStatus = 1;
        me.jobAuthLogId = "job" + (++seq);
        return null;
    }

    // ---- invite, withdraw ----

    private List<Member> invitees(Member me) {
        return members.values().stream().filter(m -> me.id.equals(m.invitedBy))
                .sorted(Comparator.comparingLong((Member m) -> m.invitedAt).reversed()).collect(Collectors.toList());
    }

    private Object getMyInviteInfo(Req q) {
        Member me = q.member();
        return map("awardMoney", me.awardMoney, "num", invitees(me).size(), "vipDays", 0,
                "url", base + "/invite?code=" + me.inviteCode, "currentMoney", me.currentMoney);
    }

    private Object getInviteUserRecordList(Req q) {
        Member me = q.member();
        return page(invitees(me), q, m -> map("awardMoney", me.awardBy.getOrDefault(m.id, 0), "vipDays", 0,
                "nickName", m.nickName, "avatarUrl", pictureUrl(m.avatarId), "registrationTime", m.registrationTime));
    }

    private Object withdrawMoney(Req q) {
        Member me = q.member();
        String account = q.str("alipayAccount").trim(), name = q.str("alipayName").trim();
        if (account.isEmpty() || name.isEmpty()) throw new ApiError(400, "请填写支付宝账号和姓名");
        if (me.currentMoney <= 0) throw new ApiError(400, "可提现金额不足");
        Member.Withdrawal w = new Member.Withdrawal();
        w.time = System.currentTimeMillis();
        w.account = account;
        w.name = name;
        w.money = me.currentMoney;
        me.withdrawals.add(w);
        me.currentMoney = 0;
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
