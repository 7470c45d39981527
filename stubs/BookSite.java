/*
 * Stand-in for the online book site that the smoke tests drive (the real site can't be reached
 * from here): not the real site. A small server on the JDK's own HTTP server, run from the
 * project root with
 *
 *	java stubs/BookSite.java <port>
 *
 * (port 0 takes a free one; the first line printed gives the address). Its accounts and books
 * are read from stubs/accounts.txt and stubs/books.txt.
 */

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BookSite {

	record Account(String email, String phone, String password, String name) {
	}

	record Book(String title, String author, int price) {
	}

	/** The sign-in/registration dialog: which part is open (0 none, 1 sign-in, 2 registration) and its state. */
	record Dialog(int open, String authMessage, boolean loginError, boolean passwordError, boolean license,
			String regMessage) {
	}

	static final int PAGE_SIZE = 10;
	static final Dialog CLOSED = new Dialog(0, "", false, false, false, "");
	static final String MAIN = "<p>Книжный магазин: все книги в разделе «Книги».</p>";
	static final String FORMAT_ERROR = "Неверный формат электронной почты или телефона";
	/** The catalog orders: field, direction, label; the first is the default. */
	static final String[][] SORTS = {
			{ "name", "asc", "Сортировать по алфавиту: от «А» до «Я»" },
			{ "name", "desc", "Сортировать по алфавиту: от «Я» до «А»" },
			{ "price", "asc", "Сортировать по цене: по возрастанию" },
			{ "price", "desc", "Сортировать по цене: по убыванию" } };
	static final String SCRIPT = "<script>"
			+ "function show(n){document.getElementById('enter-registration').style.display='block';"
			+ "document.getElementById('auth-part').style.display=n==1?'block':'none';"
			+ "document.getElementById('reg-part').style.display=n==2?'block':'none';}"
			+ "function load(p,s,d){var l=document.getElementById('books-area-loader');l.style.display='block';"
			+ "fetch('/catalog/area?page='+p+'&sort='+s+'&dir='+d).then(function(r){return r.text();})"
			+ ".then(function(t){document.getElementById('books-loadable-area').innerHTML=t;l.style.display='none';});}"
			+ "</script>";

	static List<Account> accounts;
	static List<Book> books;
	static byte[] logo;
	static final Map<String, Account> sessions = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		accounts = read("accounts.txt").map(f -> new Account(f[0], f[1], f[2], f[3])).toList();
		books = read("books.txt").map(f -> new Book(f[0], f[1], Integer.parseInt(f[2]))).toList();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(120, 40, BufferedImage.TYPE_INT_ARGB), "png", png);
		logo = png.toByteArray();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
				Integer.parseInt(args[0])), 0);
		server.createContext("/", BookSite::handle);
		server.start();
		System.out.println("Book site stand-in: http://localhost:" + server.getAddress().getPort() + "/");
	}

	static Stream<String[]> read(String file) throws IOException {
		return Files.readAllLines(Path.of("stubs", file)).stream()
				.filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split(";", -1));
	}

	static void handle(HttpExchange ex) throws IOException {
		Map<String, String> form = parse(ex.getRequestMethod().equals("POST")
				? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
				: ex.getRequestURI().getRawQuery());
		String cookie = ex.getRequestHeaders().getFirst("Cookie");
		Account user = cookie == null ? null : sessions.get(cookie.replaceAll(".*SID=([^;]*).*", "$1"));
		switch (ex.getRequestURI().getPath()) {
		case "/" -> html(ex, page(user, MAIN, CLOSED));
		case "/login" -> login(ex, form);
		case "/register" -> {
			boolean license = form.containsKey("license");
			String login = form.getOrDefault("mailphone", "").trim();
			html(ex, page(user, MAIN, new Dialog(2, "", false, false, license, registration(login, license))));
		}
		case "/catalog/" -> html(ex, page(user, "<div id=\"books-area-loader\" style=\"display: none\">Загрузка…</div>"
				+ "<div id=\"books-loadable-area\">" + area(form) + "</div>", CLOSED));
		case "/catalog/area" -> html(ex, area(form));
		case "/rules/" -> html(ex, page(user, "<h1>Правила сайта </h1><p>Пользуясь сайтом, вы соблюдаете эти правила.</p>", CLOSED));
		case "/terms/" -> html(ex, page(user, "<h1>Условия пользования сайтом </h1><p>На этих условиях сайт предоставляет свои сервисы.</p>", CLOSED));
		case "/img/logo.png" -> send(ex, 200, "image/png", logo);
		default -> send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Sign-in: a session cookie and back to the main page, or the main page with the dialog and its message. */
	static void login(HttpExchange ex, Map<String, String> form) throws IOException {
		String login = form.getOrDefault("USER_LOGIN", "").trim();
		String password = form.getOrDefault("USER_PASSWORD", "");
		if (login.isEmpty() || password.isEmpty()) {
			html(ex, page(null, MAIN, new Dialog(1, "Не заполнены обязательные поля", login.isEmpty(), password.isEmpty(), false, "")));
			return;
		}
		String phone = phone(login);
		Account account = accounts.stream().filter(a -> a.email().equalsIgnoreCase(login) || a.phone().equals(phone))
				.findFirst().orElse(null);
		String message = login.matches("\\+?\\d+") && phone == null ? FORMAT_ERROR
				: account == null || !account.password().equals(password) ? "Неверный логин или пароль." : null;
		if (message != null) {
			html(ex, page(null, MAIN, new Dialog(1, message, false, true, false, "")));
			return;
		}
		String sid = UUID.randomUUID().toString();
		sessions.put(sid, account);
		ex.getResponseHeaders().add("Set-Cookie", "SID=" + sid + "; Path=/; HttpOnly");
		ex.getResponseHeaders().add("Location", "/");
		ex.sendResponseHeaders(303, -1);
		ex.close();
	}

	/** The ten digits of a phone given as 10 digits, 7 or 8 and 10 digits, or +7 and 10 digits; else null. */
	static String phone(String login) {
		String digits = login.matches("(\\+7|[78])\\d{10}") ? login.substring(login.length() - 10) : login;
		return digits.matches("\\d{10}") ? digits : null;
	}

	/** The registration part's message; empty where the login and the consent are in order. */
	static String registration(String login, boolean license) {
		if (!license) return "Необходимо согласие с правилами сайта";
		if (login.isEmpty()) return "Укажите e-mail или номер телефона";
		return login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+") || phone(login) != null ? "" : FORMAT_ERROR;
	}

	static String page(Account user, String content, Dialog dialog) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Книги</title>" + SCRIPT + "</head><body>"
				+ "<div class=\"header\"><a href=\"/\"><img src=\"/img/logo.png\" width=\"120\" height=\"40\" alt=\"Книги\"></a> "
				+ "<a href=\"/catalog/\">Книги</a> "
				+ (user != null ? "<div id=\"profileD\">" + user.name() + "</div></div>"
						: "<div class=\"auth\"><a onclick=\"show(2)\">Регистрация</a> <a class=\"enter\" onclick=\"show(1)\">Войти</a></div></div>"
								+ dialog(dialog))
				+ content + "</body></html>";
	}

	static String dialog(Dialog d) {
		return "<div id=\"enter-registration\" style=\"display: none\"><div><div><div><button type=\"button\" "
				+ "onclick=\"document.getElementById('enter-registration').style.display='none'\">×</button></div><div>"
				+ "<div id=\"auth-part\"><form class=\"form main-auth-form\" method=\"post\" action=\"/login\">"
				+ "<input name=\"USER_LOGIN\" class=\"" + (d.loginError() ? "input error" : "input") + "\">"
				+ "<input name=\"USER_PASSWORD\" type=\"password\" class=\"" + (d.passwordError() ? "input error" : "input") + "\">"
				+ "<div class=\"error-message\">" + d.authMessage() + "</div><button type=\"submit\">Войти</button></form></div>"
				+ "<div id=\"reg-part\"><form class=\"form main-reg-form\" method=\"post\" action=\"/register\">"
				+ "<input id=\"mailphone\" name=\"mailphone\"><input type=\"checkbox\" id=\"license\" name=\"license\""
				+ (d.license() ? " checked" : "") + "><span>Я согласен с <a href=\"/rules/\" target=\"_blank\">правилами сайта</a> "
				+ "и условиями <a href=\"/terms/\" target=\"_blank\">пользовательских соглашений</a></span>"
				+ "<div class=\"error-message\">" + d.regMessage() + "</div><button type=\"submit\">ЗАРЕГИСТРИРОВАТЬСЯ</button></form></div>"
				+ "</div></div></div></div>" + (d.open() > 0 ? "<script>show(" + d.open() + ")</script>" : "");
	}

	/** The catalog area: the order, one page of books in that order and the page links; reloaded in place by load(). */
	static String area(Map<String, String> query) {
		String[] sort = Stream.of(SORTS).filter(s -> s[0].equals(query.get("sort")) && s[1].equals(query.get("dir")))
				.findFirst().orElse(SORTS[0]);
		Comparator<Book> order = sort[0].equals("price") ? Comparator.comparingInt(Book::price) : Comparator.comparing(Book::title);
		List<Book> sorted = books.stream().sorted(sort[1].equals("desc") ? order.reversed() : order).toList();
		int pages = (sorted.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		int page = Math.max(1, Math.min(pages, Integer.parseInt(query.getOrDefault("page", "1"))));
		StringBuilder html = new StringBuilder("<div class=\"dropdown sort\"><a onclick=\"this.nextElementSibling.style.display='block'\">"
				+ sort[2] + "</a><ul style=\"display: none\">");
		for (String[] s : SORTS)
			html.append("<li data-sort-by=\"" + s[0] + "\" data-sort-direction=\"" + s[1] + "\" onclick=\"load(1,'" + s[0] + "','"
					+ s[1] + "')\">" + s[2] + "</li>");
		html.append("</ul></div><div class=\"books\">");
		for (Book b : sorted.subList((page - 1) * PAGE_SIZE, Math.min(sorted.size(), page * PAGE_SIZE)))
			html.append("<div class=\"book\"><div class=\"title\"><p>" + b.title() + "</p></div><div class=\"name\"><p>"
					+ b.author() + "</p></div><div class=\"price\">" + b.price() + " ₽</div></div>");
		String go = ",'" + sort[0] + "','" + sort[1] + "')\"";
		html.append("</div><div class=\"pagination\"><span class=\"catalog-nav-arrow-left\" onclick=\"load(" + Math.max(1, page - 1) + go
				+ ">‹</span><div class=\"pages\">");
		for (int i = 1; i <= pages; i++)
			html.append("<a data-page-num=\"" + i + "\" onclick=\"load(" + i + go + "><div class=\"" + (i == page ? "page current" : "page")
					+ "\">" + i + "</div></a>");
		return html.append("</div><span class=\"catalog-nav-arrow-right\" onclick=\"load(" + Math.min(pages, page + 1) + go
				+ ">›</span></div>").toString();
	}

	static Map<String, String> parse(String encoded) {
		Map<String, String> map = new HashMap<>();
		for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0)
				map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
		}
		return map;
	}

	static void html(HttpExchange ex, String html) throws IOException {
		send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}
}
