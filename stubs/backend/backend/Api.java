// Stands in for the app's backend: the API paths the app posts to, each answered from the stand-in's state and the request.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.NEED_LOGIN;
import static backend.BackendServer.NO_DATA;
import static backend.BackendServer.PARAM_FAIL;
import static backend.BackendServer.adOn;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

final class Api {

    private final Store store;
    private final ObjectEndpoint objects;

    Api(Store store, ObjectEndpoint objects) {
        this.store = store;
        this.objects = objects;
    }

    void register(Map<String, BackendServer.Handler> r) {
        r.put("/api/start", this::start);
        r.put("/api/captcha", this::captcha);
        r.put("/api/uploadToken", this::uploadToken);
        r.put("/account/login", this::login);
        r.put("/account/logout", this::logout);
        r.put("/account/logoff", this::logoff);
        r.put("/teenager/setPwd", this::setPwd);
        r.put("/teenager/checkPwd", this::checkPwd);
        r.put("/config/aboutUs", this::aboutUs);
        r.put("/home/index", this::homeIndex);
        r.put("/home/module", this::homeModule);
        r.put("/home/lastVideo", this::lastVideo);
        r.put("/theater/index", this::theater);
        r.put("/drama/recommend", this::recommend);
        r.put("/drama/play", this::play);
        r.put("/drama/report", this::report);
        r.put("/drama/like", this::like);
        r.put("/drama/collect", this::collect);
        r.put("/drama/videoNumber", this::videoNumber);
        r.put("/mine/index", this::mineIndex);
        r.put("/mine/reviewList", this::reviewList);
        r.put("/mine/likeList", this::likeList);
        r.put("/mine/orderList", this::orderList);
        r.put("/mine/complaintIndex", this::complaintIndex);
        r.put("/mine/complaintSave", this::complaintSave);
        r.put("/mine/complaintHistory", this::complaintHistory);
        r.put("/charge/index", this::chargeIndex);
        r.put("/charge/order", this::chargeOrder);
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    /** The JSONResult envelope (teenager and unregister screens): the usual one plus a debug list. */
    private static JSONObject result(JSONObject reply) {
        reply.put("debug", new JSONArray());
        return reply;
    }

    private static String phone(JSONObject body) {
        String phone = body.getString("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail(PARAM_FAIL, "请输入11位手机号");
        }
        return phone;
    }

    // ---- launch and account ----

    private JSONObject start(BackendServer.Call c) {
        String token = c.user != null ? c.token : store.issueToken(store.newUser(Store.DEVICE, null));
        JSONObject data = obj("init", 0, "popGuide", store.html(store.data.getString("popGuide")), "token", token);
        if (adOn("splash")) {
            data.put("advertise", store.ad("splash"));
        }
        return ok(data);
    }

    private JSONObject captcha(BackendServer.Call c) {
        String phone = phone(c.body);
        String code = store.newCode();
        store.codes.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    /** Credentials for one object of the object endpoint; fileUri is echoed, url is where the object will be served. */
    private JSONObject uploadToken(BackendServer.Call c) {
        c.need();
        String fileUri = c.body.getString("fileUri");
        if (fileUri == null || fileUri.isEmpty()) {
            throw new BackendServer.Fail(PARAM_FAIL, "请选择图片");
        }
        ObjectEndpoint.Grant grant = objects.grant("complaint/" + store.id() + ".png");
        return ok(obj("bucket", ObjectEndpoint.BUCKET, "endpoint", objects.endpoint(), "objectName", grant.objectName,
                "id", grant.id, "secret", grant.secret, "securityToken", grant.securityToken, "fileUri", fileUri, "url", objects.url(grant.objectName)));
    }

    private JSONObject login(BackendServer.Call c) {
        Byte type = c.body.getByte("type");
        String phone;
        if (type != null && type == 0) {
            phone = phone(c.body);
            String code = store.codes.get(phone);
            if (code == null || !code.equals(c.body.getString("captcha"))) {
                throw new BackendServer.Fail(PARAM_FAIL, "验证码错误");
            }
            store.codes.remove(phone);
        } else if (type != null && type == 1) {
            // The one-key SDK stand-in's token names the device's phone: "shanyan:<phone>".
            String token = c.body.getString("token");
            phone = token != null && token.matches("shanyan:1\\d{10}") ? token.substring(8) : null;
            if (phone == null) {
                throw new BackendServer.Fail(PARAM_FAIL, "一键登录失败，请使用验证码登录");
            }
        } else {
            throw new BackendServer.Fail(PARAM_FAIL, "不支持的登录方式");
        }
        Store.User user = store.loginUser(phone);
        boolean isNew = user == null;
        if (isNew) {
            user = store.newUser(Store.LOGIN, phone);
        }
        if (c.user != null && c.user.type == Store.DEVICE) {
            store.merge(c.user, user);
        }
        return ok("登录成功", obj("token", store.issueToken(user), "userId", user.id, "phone", phone, "isNew", isNew));
    }

    private JSONObject logout(BackendServer.Call c) {
        String token = c.token;
        if (c.user == null || c.user.type == Store.LOGIN) {
            store.tokens.remove(c.token);
            token = store.issueToken(store.newUser(Store.DEVICE, null));
        }
        return ok("已退出登录", obj("token", token));
    }

    private JSONObject logoff(BackendServer.Call c) {
        store.remove(c.need());
        return result(ok("账号已注销", obj("token", store.issueToken(store.newUser(Store.DEVICE, null)), "debug", new JSONArray())));
    }

    private JSONObject setPwd(BackendServer.Call c) {
        Store.User u = c.need();
        String pwd = c.body.getString("pwd");
        if (pwd == null || !pwd.matches("\\d{4}")) {
            throw new BackendServer.Fail(PARAM_FAIL, "请输入4位数字密码");
        }
        u.teenagerPwd = pwd;
        return result(ok("设置成功", obj()));
    }

    private JSONObject checkPwd(BackendServer.Call c) {
        Store.User u = c.need();
        if (u.teenagerPwd == null || !u.teenagerPwd.equals(c.body.getString("pwd"))) {
            return result(BackendServer.fail(PARAM_FAIL, "密码错误"));
        }
        return result(ok("验证成功", obj()));
    }

    private JSONObject aboutUs(BackendServer.Call c) {
        JSONObject about = store.data.getJSONObject("aboutUs");
        return ok(obj("customerService", about.getString("customerService"),
                "privacyAgreement", store.abs(about.getString("privacyAgreement")),
                "userAgreement", store.abs(about.getString("userAgreement")),
                "userId", c.user == null ? null : c.user.id));
    }

    // ---- home, theater, recommend ----

    private JSONObject homeIndex(BackendServer.Call c) {
        List<JSONObject> navigators = store.objects("navigators");
        Long navigatorId = c.body.getLong("navigatorId");
        JSONObject selected = navigatorId == null ? navigators.get(0) : Store.byId(navigators, navigatorId);
        if (selected == null) {
            throw new BackendServer.Fail(PARAM_FAIL, "栏目不存在");
        }
        JSONArray navigatorList = new JSONArray();
        for (JSONObject n : navigators) {
            navigatorList.add(obj("id", n.getLong("id"), "name", n.getString("name"), "selected", n == selected));
        }
        JSONArray modules = new JSONArray();
        for (JSONObject m : store.objects("modules")) {
            if (selected.getLong("id").equals(m.getLong("navigatorId"))) {
                Long categoryId = category(c.user, m, null);
                JSONArray categoryList = new JSONArray();
                for (Object id : m.getJSONArray("categoryIds")) {
                    JSONObject cat = Store.byId(store.objects("categories"), ((Number) id).longValue());
                    categoryList.add(obj("id", cat.getLong("id"), "name", cat.getString("name"), "selected", cat.getLong("id").equals(categoryId)));
                }
                modules.add(obj("id", m.getLong("id"), "bagId", m.getLong("bagId"), "name", m.getString("name"),
                        "style", m.getString("style"), "categoryList", categoryList, "videoList", moduleVideos(c.user, m, categoryId)));
            }
        }
        return ok(obj("navigatorList", navigatorList, "pageTemplateModuleList", modules));
    }

    /** The category a module shows: the requested one, else the user's last choice, else its first; null for a module without categories. */
    private Long category(Store.User u, JSONObject module, Long requested) {
        List<Long> ids = module.getJSONArray("categoryIds").toJavaList(Long.class);
        if (requested != null) {
            return ids.contains(requested) ? requested : null;
        }
        Long chosen = u == null ? null : u.moduleCategory.get(module.getLong("id"));
        return chosen != null && ids.contains(chosen) ? chosen : ids.isEmpty() ? null : ids.get(0);
    }

    private JSONArray moduleVideos(Store.User u, JSONObject module, Long categoryId) {
        JSONArray list = new JSONArray();
        JSONObject bag = Store.byId(store.objects("bags"), module.getLong("bagId"));
        for (Object id : bag.getJSONArray("dramaIds")) {
            JSONObject d = store.dramas.get(((Number) id).longValue());
            if (categoryId == null || categoryId.equals(d.getLong("categoryId"))) {
                list.add(store.record(u, d, false));
            }
        }
        return list;
    }

    private JSONObject homeModule(BackendServer.Call c) {
        JSONObject module = Store.byId(store.objects("modules"), c.body.getLong("moduleId"));
        Long categoryId = module == null ? null : category(c.user, module, c.body.getLong("categoryId"));
        if (categoryId == null) {
            throw new BackendServer.Fail(PARAM_FAIL, "分类不存在");
        }
        if (c.user != null) {
            c.user.moduleCategory.put(module.getLong("id"), categoryId);
        }
        return ok(obj("moduleId", module.getLong("id"), "categoryId", categoryId, "videoList", moduleVideos(c.user, module, categoryId)));
    }

    private JSONObject lastVideo(BackendServer.Call c) {
        List<Store.Watch> watches = c.user == null ? new ArrayList<>() : store.watches(c.user);
        if (watches.isEmpty()) {
            return ok(obj());
        }
        JSONObject record = store.record(c.user, store.dramas.get(watches.get(0).dramaId), false);
        return ok(obj("video", record.get("video"), "userVideo", record.get("userVideo")));
    }

    private JSONObject theater(BackendServer.Call c) {
        List<JSONObject> rows = new ArrayList<>();
        List<Store.Watch> watches = c.user == null ? new ArrayList<>() : store.watches(c.user);
        if (!watches.isEmpty()) {
            rows.add(obj("type", 1, "userVideo", store.record(c.user, store.dramas.get(watches.get(0).dramaId), false)));
        }
        JSONObject feed = adOn("native") ? store.ad("native") : null;
        int every = feed == null ? 0 : Math.max(1, feed.getJSONObject("config").getIntValue("nativeVideoNumber"));
        int n = 0;
        for (JSONObject d : store.dramas.values()) {
            rows.add(obj("type", 2, "userVideo", store.record(c.user, d, false)));
            if (feed != null && ++n % every == 0) {
                rows.add(obj("type", 3, "advertiseVO", feed));
            }
        }
        JSONObject page = page(rows, c, 10);
        if (page.getIntValue("currentPage") == 1 && adOn("banner")) {
            page.put("banner", store.ad("banner"));
        }
        return ok(page);
    }

    private JSONObject recommend(BackendServer.Call c) {
        // The first drama of the SDK's that the user has not watched, else the one watched longest ago.
        JSONObject pick = null;
        long oldest = Long.MAX_VALUE;
        for (JSONObject d : store.dramas.values()) {
            if (d.getString("thirdCode") == null) {
                continue;
            }
            Store.Watch w = c.user == null ? null : c.user.watches.get(d.getLong("id"));
            long seq = w == null ? 0 : w.seq;
            if (seq < oldest) {
                oldest = seq;
                pick = d;
            }
        }
        if (pick == null) {
            throw new BackendServer.Fail(NO_DATA, "暂无推荐");
        }
        Store.Watch w = c.user == null ? null : c.user.watches.get(pick.getLong("id"));
        return ok(actionState(c.user, pick, obj("videoNumber", store.videoNumber(pick, w == null ? 1 : w.number, c.user))));
    }

    // ---- drama ----

    private JSONObject drama(BackendServer.Call c) {
        JSONObject d = store.drama(c.body.getLong("videoId"), c.body.getString("thirdCode"));
        if (d == null) {
            throw new BackendServer.Fail(PARAM_FAIL, "短剧不存在");
        }
        return d;
    }

    private static long episode(BackendServer.Call c, JSONObject d) {
        long n = c.num("number", 1);
        if (n > d.getLongValue("episodes")) {
            throw new BackendServer.Fail(PARAM_FAIL, "剧集不存在");
        }
        return n;
    }

    private static JSONObject actionState(Store.User u, JSONObject d, JSONObject data) {
        long id = d.getLongValue("id");
        data.put("like", u != null && u.likes.contains(id));
        data.put("collect", u != null && u.collects.containsKey(id));
        return data;
    }

    private JSONObject play(BackendServer.Call c) {
        JSONObject d = drama(c);
        JSONObject data = actionState(c.user, d, obj("videoNumber", store.videoNumber(d, episode(c, d), c.user)));
        if (c.user != null) {
            data.put("user", store.userJson(c.user));
        }
        if (adOn("rewarded_video")) {
            JSONObject reward = store.adDefinition("rewarded_video");
            data.put("rewarded", store.ad("rewarded_video"));
            data.put("rewardArrivedCount", reward.getLongValue("rewardArrivedCount"));
            data.put("rewardArrivedEcpm", reward.getLongValue("rewardArrivedEcpm"));
        }
        return ok(data);
    }

    private JSONObject report(BackendServer.Call c) {
        Store.User u = c.need();
        JSONObject d = drama(c);
        long number = episode(c, d);
        long dramaId = d.getLongValue("id");
        Store.Watch w = u.watches.get(dramaId);
        if (w == null) {
            w = new Store.Watch();
            w.id = store.id();
            w.dramaId = dramaId;
            u.watches.put(dramaId, w);
        }
        w.number = number;
        w.updateTime = System.currentTimeMillis();
        w.seq = store.seq();
        w.source = c.body.getByteValue("source");
        store.plays.merge(dramaId + ":" + number, 1, Integer::sum);

        JSONObject data = actionState(u, d, obj());
        if (adOn("banner") || adOn("native")) {
            data.put("banner", store.ad(adOn("banner") ? "banner" : "native"));
        }
        if (adOn("interstitials")) {
            JSONObject ad = store.ad("interstitials");
            long gap = ad.getJSONObject("config").getLongValue("interstitialsShowSecond") * 1000;
            if (w.updateTime - u.lastInterstitial >= gap) {
                u.lastInterstitial = w.updateTime;
                data.put("interstitials", ad);
            }
        }
        return ok(data);
    }

    private JSONObject like(BackendServer.Call c) {
        Store.User u = c.need();
        long id = drama(c).getLongValue("id");
        boolean on = !u.likes.remove(id);
        if (on) {
            u.likes.add(id);
        }
        return ok(on ? "已点赞" : "已取消点赞", obj("like", on));
    }

    private JSONObject collect(BackendServer.Call c) {
        Store.User u = c.need();
        long id = drama(c).getLongValue("id");
        boolean on = u.collects.remove(id) == null;
        if (on) {
            u.collects.put(id, store.seq());
        }
        return ok(on ? "已收藏" : "已取消收藏", obj("collect", on));
    }

    private JSONObject videoNumber(BackendServer.Call c) {
        JSONObject d = drama(c);
        List<JSONObject> episodes = new ArrayList<>();
        for (long n = 1; n <= d.getLongValue("episodes"); n++) {
            episodes.add(store.videoNumber(d, n, c.user));
        }
        return ok(page(episodes, c, 10));
    }

    // ---- mine ----

    private JSONObject mineIndex(BackendServer.Call c) {
        Store.User u = c.need();
        JSONArray recent = new JSONArray();
        for (Store.Watch w : store.watches(u)) {
            if (recent.size() < 10) {
                recent.add(store.record(u, store.dramas.get(w.dramaId), true));
            }
        }
        return ok(obj("user", store.userJson(u), "reviewVideos", recent));
    }

    private JSONObject reviewList(BackendServer.Call c) {
        Store.User u = c.need();
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Watch w : store.watches(u)) {
            rows.add(store.record(u, store.dramas.get(w.dramaId), true));
        }
        return ok(rows.isEmpty() ? "暂无观看记录" : "成功", page(rows, c, 10));
    }

    private JSONObject likeList(BackendServer.Call c) {
        Store.User u = c.need();
        List<Map.Entry<Long, Long>> collects = new ArrayList<>(u.collects.entrySet());
        collects.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<Long, Long> e : collects) {
            rows.add(store.record(u, store.dramas.get(e.getKey()), true));
        }
        return ok(rows.isEmpty() ? "暂无收藏" : "成功", page(rows, c, 10));
    }

    private JSONObject orderList(BackendServer.Call c) {
        Store.User u = c.need();
        List<Store.Order> paid = new ArrayList<>();
        for (Store.Order o : store.orders) {
            if (o.userId == u.id && o.payTime > 0) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparingLong((Store.Order o) -> o.payTime).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (Store.Order o : paid) {
            rows.add(obj("id", o.id, "moneyName", o.moneyName, "payTime", Store.time(o.payTime), "price", o.price));
        }
        return ok(rows.isEmpty() ? "暂无订单" : "成功", page(rows, c, 10));
    }

    private JSONObject complaintIndex(BackendServer.Call c) {
        return ok(obj("list", store.data.getJSONArray("complaintTypes")));
    }

    private JSONObject complaintSave(BackendServer.Call c) {
        Store.User u = c.need();
        Long type = c.body.getLong("type");
        if (Store.byId(store.objects("complaintTypes"), type) == null) {
            throw new BackendServer.Fail(PARAM_FAIL, "请选择反馈类型");
        }
        String phone = c.body.getString("phone");
        String content = c.body.getString("content");
        if (phone == null || phone.trim().isEmpty()) {
            throw new BackendServer.Fail(PARAM_FAIL, "请填写手机号");
        }
        if (content == null || content.trim().isEmpty()) {
            throw new BackendServer.Fail(PARAM_FAIL, "请填写反馈描述");
        }
        Store.Complaint complaint = new Store.Complaint();
        complaint.id = store.id();
        complaint.userId = u.id;
        complaint.type = type;
        complaint.phone = phone;
        complaint.content = content;
        JSONArray urls = c.body.getJSONArray("imgUrls");
        complaint.imgUrls = urls == null ? new ArrayList<>() : urls.toJavaList(String.class);
        complaint.createTime = System.currentTimeMillis();
        store.complaints.add(complaint);
        return ok("提交成功", null);
    }

    private JSONObject complaintHistory(BackendServer.Call c) {
        Store.User u = c.need();
        List<JSONObject> rows = new ArrayList<>();
        for (int i = store.complaints.size() - 1; i >= 0; i--) {
            Store.Complaint complaint = store.complaints.get(i);
            if (complaint.userId == u.id) {
                rows.add(obj("id", complaint.id, "type", complaint.type, "phone", complaint.phone, "content", complaint.content,
                        "createTime", Store.time(complaint.createTime), "imgUrls", complaint.imgUrls, "status", complaint.status, "reply", complaint.reply));
            }
        }
        return ok(rows.isEmpty() ? "暂无反馈记录" : "成功", page(rows, c, 20));
    }

    // ---- charge ----

    private JSONObject chargeIndex(BackendServer.Call c) {
        Store.User u = c.need();
        JSONObject charge = store.data.getJSONObject("charge");
        // The pay method of the user's last order is selected again, else the one data.json selects.
        Long lastPay = null;
        for (Store.Order o : store.orders) {
            lastPay = o.userId == u.id ? Long.valueOf(o.payId) : lastPay;
        }
        JSONArray money = new JSONArray();
        for (JSONObject m : Store.objects(charge, "moneyList")) {
            money.add(obj("id", m.getLong("id"), "name", m.getString("name"), "price", m.getLong("price"),
                    "originalPrice", m.getLong("originalPrice"), "tips", m.getString("tips"), "select", m.getBooleanValue("select")));
        }
        JSONArray pay = new JSONArray();
        for (JSONObject p : Store.objects(charge, "payList")) {
            boolean select = lastPay == null ? p.getBooleanValue("select") : lastPay.equals(p.getLong("id"));
            pay.add(obj("id", p.getLong("id"), "name", p.getString("name"), "logo", store.abs(p.getString("logo")), "select", select));
        }
        JSONArray privileges = new JSONArray();
        for (JSONObject p : Store.objects(charge, "privilegeList")) {
            privileges.add(obj("img", store.abs(p.getString("img")), "name", p.getString("name"), "desc", p.getString("desc")));
        }
        return ok(obj("user", store.userJson(u), "moneyTemplate", obj("id", charge.getLong("templateId")), "moneyList", money,
                "payList", pay, "privilegeList", privileges, "vipAgreement", store.html(charge.getString("vipAgreement"))));
    }

    private JSONObject chargeOrder(BackendServer.Call c) {
        Store.User u = c.need();
        if (u.type != Store.LOGIN) {
            throw new BackendServer.Fail(NEED_LOGIN, "请先登录");
        }
        JSONObject charge = store.data.getJSONObject("charge");
        JSONObject money = Store.byId(Store.objects(charge, "moneyList"), c.body.getLong("moneyId"));
        JSONObject pay = Store.byId(Store.objects(charge, "payList"), c.body.getLong("payId"));
        if (!charge.getLong("templateId").equals(c.body.getLong("moneyTemplateId")) || money == null || pay == null) {
            throw new BackendServer.Fail(PARAM_FAIL, "请选择套餐与支付方式");
        }
        Store.Order order = new Store.Order();
        order.id = store.id();
        order.userId = u.id;
        order.moneyId = money.getLongValue("id");
        order.payId = pay.getLongValue("id");
        order.moneyName = money.getString("name");
        order.price = money.getLongValue("price");
        order.days = money.getLongValue("days");
        order.createTime = System.currentTimeMillis();
        store.orders.add(order);
        return ok("下单成功", obj("payUrl", store.base + "/pay?order=" + order.id));
    }
}
