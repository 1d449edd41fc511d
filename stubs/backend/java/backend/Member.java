// Stand-in for the app's backend server: one member's state, kept in memory.
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Member {
    static final int UNKNOWN = 0, MAN = 1, WOMAN = 2;
    static final int MAX_WECHAT_TIMES = 5;

    static class AlbumItem {
        int id;
        String mediaId;
        boolean realAuth;
    }

    static class Withdrawal {
        long time;
        String account, name;
        int money;
    }

    final String id, phone;
    final int inviteCode;
    final long registrationTime = System.currentTimeMillis();
    String token, imSig;
    long latestActiveTime = registrationTime;

    int gender = UNKNOWN;
    String nickName = "", avatarId = "", wechatId = "", selfIntroduction = "";
    long birthday; // epoch millis, 0 = not set
    int stature, weight, occupationId;
    Double longitude, latitude;
    String cityName = "";
    boolean albumVip;
    final List<AlbumItem> album = new ArrayList<>();

    long vipExpirationTime, vipYearTime, vipTime;
    int vipType;
    boolean entryPassed; // fee paid, invite code used, or (women) real-person verified; stays once passed
    String invitedBy;
    long invitedAt;
    int realAuthStatus, jobAuthStatus; // 0 none, 1 pending, 2 passed, 3 failed
    String jobAuthLogId = "";
    boolean realPersonVerified; // the outcome the face check gives; only a test sets it
    boolean authTipsClosed, inviteTipsClosed;

    final Map<String, Long> likes = new LinkedHashMap<>();     // whom I like -> when
    final Set<String> blacklist = new HashSet<>();            // whom I blacklisted
    final Map<String, Long> lookedBy = new LinkedHashMap<>(); // who viewed me -> last time
    int addedLikeNum;
    final Set<String> wechatSeen = new HashSet<>();           // whose WeChat I may read
    LocalDate wechatDay = LocalDate.now();
    int wechatUsedToday, paidWechatViews;

    int awardMoney, currentMoney; // cents
    final Map<String, Integer> awardBy = new LinkedHashMap<>(); // invitee -> cents earned from them
    final List<Withdrawal> withdrawals = new ArrayList<>();

    Member(String id, String phone, int inviteCode) {
        this.id = id;
        this.phone = phone;
        this.inviteCode = inviteCode;
    }

    boolean isVip() { return vipExpirationTime > System.currentTimeMillis(); }

    boolean isYearVip() { return vipYearTime > System.currentTimeMillis(); }

    boolean isGoddess() { return realAuthStatus == 2; }

    int age() {
        if (birthday == 0) return 0;
        LocalDate born = Instant.ofEpochMilli(birthday).atZone(ZoneId.systemDefault()).toLocalDate();
        return Period.between(born, LocalDate.now()).getYears();
    }

    int remainingWechatTimes() {
        if (!wechatDay.equals(LocalDate.now())) {
            wechatDay = LocalDate.now();
            wechatUsedToday = 0;
        }
        return isVip() ? MAX_WECHAT_TIMES - wechatUsedToday : 0;
    }
}
