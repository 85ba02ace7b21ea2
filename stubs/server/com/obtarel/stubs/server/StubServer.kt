/*
 * Stand-in for the app's account, billing and file server (the host behind API.BASE_URL, which can't be had).
 * Answers every endpoint of net/API.kt, plain and in memory, with real checks (SMS codes, passwords, device
 * binding, tokens), in the envelope {code, msg, time, data}: code 1 = success, code 0 + a message on failure.
 * SMS codes are printed to stdout, not sent. Billing answers unpaid with the trial over; only a test's own call
 * (setPaid / setTrial) changes that. The agreements and the explain file are the small files in stubs/data/.
 */
package com.obtarel.stubs.server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import kotlin.random.Random

class StubServer(private val dataDir: File = File("stubs/data")) {

    private class User(val id: Int, val mobile: String, var password: String, val createTime: Long) {
        // 绑定的设备，首次登录的 uniqid
        var uniqid: String? = null
        var token: String? = null
        var tokenTime = 0L
        var paid = false
        var experienceTime = 0
    }

    /** A refused request, answered as code 0 with its message. */
    private class Refused(message: String) : Exception(message)

    /** A success: msg and data of the envelope. */
    private class Ok(val msg: String, val data: Any? = null)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val users = LinkedHashMap<String, User>()
    // (phone, event) -> 未使用的验证码
    private val codes = HashMap<Pair<String, String>, String>()
    private var orderSeq = 0
    private var server: HttpServer? = null

    private val routes: Map<String, (Map<String, String>) -> Ok> = mapOf(
        "/api/user/endOutSms" to ::sendSms,
        "/api/user/register" to ::register,
        "/api/user/login" to ::login,
        "/api/user/mobilelogin" to ::mobileLogin,
        "/api/user/resetpwd" to ::resetPwd,
        "/api/user/Unbound" to ::unbound,
        "/api/user/isPay" to ::isPay,
        "/api/user/getMoney" to { Ok("获取成功", money) },
        "/api/alipay/ZfbPay" to ::zfbPay,
        "/api/user/GetAgreement" to ::agreement,
        "/api/File/index" to { index() },
    )

    /** Amount getMoney answers. */
    @Volatile
    var money = "9.90"

    /** Name of the file in dataDir that File/index answers and /files/ serves. */
    @Volatile
    var explainFile = System.getProperty("stub.explain") ?: "explain.pdf"

    /** "http://127.0.0.1:<port>/", once started. */
    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}/"

    /** Listens on 127.0.0.1:[port]; 0 takes any free port. */
    fun start(port: Int = 0): StubServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // test hooks

    /** The unused code last made for (phone, event), or null. */
    @Synchronized
    fun lastCode(phone: String, event: String): String? = codes[phone to event]

    /** Registers a user directly. */
    @Synchronized
    fun addUser(mobile: String, password: String) {
        check(mobile !in users) { "$mobile already registered" }
        users[mobile] = User(users.size + 1, mobile, password, now())
    }

    /** Paid users answer is_pay 2. */
    @Synchronized
    fun setPaid(mobile: String, paid: Boolean) {
        user(mobile).paid = paid
    }

    /** Login answers this experienceTime, and isPay status 1 while it is > 0. */
    @Synchronized
    fun setTrial(mobile: String, experienceTime: Int) {
        user(mobile).experienceTime = experienceTime
    }

    private fun user(mobile: String) = requireNotNull(users[mobile]) { "$mobile not registered" }

    // endpoints

    private fun sendSms(p: Map<String, String>): Ok {
        val phone = p.need("phone", "请输入手机号")
        val event = p.need("event", "缺少参数 event")
        when (event) {
            "register" -> if (phone in users) throw Refused("该手机号已注册")
            "mobilelogin", "resetpwd" -> if (phone !in users) throw Refused("该手机号未注册")
            else -> throw Refused("事件类型错误")
        }
        val code = Random.nextInt(1000, 10000).toString()
        codes[phone to event] = code
        println("[stub-server] SMS code for $phone ($event): $code")
        return Ok("发送成功")
    }

    private fun register(p: Map<String, String>): Ok {
        val mobile = p.need("mobile", "请输入手机号")
        val code = p.need("code", "请输入验证码")
        val password = p.need("password", "请输入密码")
        if (password != p["qpassword"]) throw Refused("两次输入的密码不一致")
        if (p["is_agree"] != "1") throw Refused("请阅读并同意《用户协议》、《隐私协议》")
        if (mobile in users) throw Refused("该手机号已注册")
        takeCode(mobile, "register", code)
        users[mobile] = User(users.size + 1, mobile, password, now())
        return Ok("注册成功")
    }

    private fun login(p: Map<String, String>): Ok {
        val account = p.need("account", "请输入手机号")
        val password = p.need("password", "请输入密码")
        val uniqid = p.need("uniqid", "缺少设备标识")
        val user = users[account]
        if (user == null || user.password != password) throw Refused("账号或密码错误")
        checkDevice(user, uniqid)
        return signIn(user, uniqid)
    }

    private fun mobileLogin(p: Map<String, String>): Ok {
        val mobile = p.need("mobile", "请输入手机号")
        val captcha = p.need("captcha", "请输入验证码")
        val uniqid = p.need("uniqid", "缺少设备标识")
        val user = users[mobile] ?: throw Refused("该手机号未注册")
        checkDevice(user, uniqid)
        takeCode(mobile, "mobilelogin", captcha)
        return signIn(user, uniqid)
    }

    private fun resetPwd(p: Map<String, String>): Ok {
        val mobile = p.need("mobile", "请输入手机号")
        val captcha = p.need("captcha", "请输入验证码")
        val password = p.need("newpassword", "请输入新密码")
        if (password != p["qnewpassword"]) throw Refused("两次输入的密码不一致")
        val user = users[mobile] ?: throw Refused("该手机号未注册")
        takeCode(mobile, "resetpwd", captcha)
        user.password = password
        return Ok("重置密码成功")
    }

    private fun unbound(p: Map<String, String>): Ok {
        val user = userByToken(p)
        user.uniqid = null
        user.token = null
        return Ok("解绑成功")
    }

    private fun isPay(p: Map<String, String>): Ok {
        val user = userByToken(p)
        val status = if (user.experienceTime > 0) 1 else 0
        return Ok("获取成功", mapOf("status" to status, "is_pay" to payStatus(user)))
    }

    private fun zfbPay(p: Map<String, String>): Ok {
        val user = userByToken(p)
        val orderNo = "%d%04d".format(now(), ++orderSeq)
        val order = "out_trade_no=$orderNo&total_amount=$money&subject=${enc("会员订阅")}&user_id=${user.id}"
        return Ok(order)
    }

    private fun agreement(p: Map<String, String>): Ok {
        val (title, name) = when (p["type"]) {
            "1" -> "用户协议" to "user_agreement.html"
            "2" -> "隐私协议" to "privacy_policy.html"
            else -> throw Refused("协议类型错误")
        }
        val content = File(dataDir, name).readText()
        return Ok("获取成功", mapOf("title" to title, "content" to content))
    }

    private fun index(): Ok {
        val name = explainFile
        val file = File(dataDir, name)
        if (!file.isFile) throw Refused("说明文件不存在")
        return Ok(
            "获取成功", mapOf(
                "id" to 1,
                "url" to "${baseUrl}files/${enc(name)}",
                "filename" to name,
                "mimetype" to mimeType(name),
                "createtime" to file.lastModified() / 1000,
            )
        )
    }

    // checks

    /** Accepts [code] for (phone, event) once: a matching code is used up. */
    private fun takeCode(phone: String, event: String, code: String) {
        if (codes[phone to event] != code) throw Refused("验证码错误")
        codes.remove(phone to event)
    }

    /** A user is bound to the first device that signs in, until Unbound. */
    private fun checkDevice(user: User, uniqid: String) {
        val bound = user.uniqid
        if (bound != null && bound != uniqid) throw Refused("该账号已绑定其他设备，请先在原设备解绑")
    }

    private fun userByToken(p: Map<String, String>): User {
        val token = p.need("token", "请先登录")
        val user = users.values.firstOrNull { it.token == token }
        if (user == null || now() >= user.tokenTime + TOKEN_TTL) throw Refused("登录已失效，请重新登录")
        return user
    }

    private fun signIn(user: User, uniqid: String): Ok {
        val token = UUID.randomUUID().toString()
        val time = now()
        user.uniqid = uniqid
        user.token = token
        user.tokenTime = time
        return Ok(
            "登录成功", mapOf(
                "experienceTime" to user.experienceTime,
                "createtime" to user.createTime,
                "is_pay" to payStatus(user),
                "userinfo" to mapOf(
                    "id" to user.id,
                    "mobile" to user.mobile,
                    "token" to token,
                    "createtime" to time,
                    "expiretime" to time + TOKEN_TTL,
                    "expires_in" to TOKEN_TTL,
                ),
            )
        )
    }

    private fun payStatus(user: User) = if (user.paid) 2 else 0

    // http

    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path
        if (path.startsWith("/files/")) return@use serveFile(it, path.removePrefix("/files/"))
        val route = routes[path] ?: return@use send(it, 404, "text/plain; charset=utf-8", "Not Found".toByteArray())
        val params = parse(it.requestURI.rawQuery) + parse(it.requestBody.readBytes().toString(Charsets.UTF_8))
        val (code, answer) = try {
            1 to synchronized(this) { route(params) }
        } catch (e: Refused) {
            0 to Ok(e.message!!)
        }
        val json = gson.toJson(mapOf("code" to code, "msg" to answer.msg, "time" to now(), "data" to answer.data))
        send(it, 200, "application/json; charset=utf-8", json.toByteArray())
    }

    private fun serveFile(exchange: HttpExchange, name: String) {
        val file = File(dataDir, name)
        if ('/' in name || name.startsWith(".") || !file.isFile) {
            return send(exchange, 404, "text/plain; charset=utf-8", "Not Found".toByteArray())
        }
        send(exchange, 200, mimeType(name), file.readBytes())
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun parse(encoded: String?): Map<String, String> =
        encoded.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    private fun Map<String, String>.need(name: String, message: String): String =
        this[name]?.takeIf { it.isNotEmpty() } ?: throw Refused(message)

    private fun mimeType(name: String) = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"

    private fun enc(text: String) = URLEncoder.encode(text, Charsets.UTF_8)

    private fun now() = System.currentTimeMillis() / 1000

    companion object {
        // token 有效期 30 天
        private const val TOKEN_TTL = 30 * 24 * 3600L
    }
}

/** Starts the stand-in on the port given (default 8080) for manual runs. */
fun main(args: Array<String>) {
    val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("[stub-server] listening on ${server.baseUrl}")
}
