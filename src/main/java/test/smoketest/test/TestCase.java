package test.smoketest.test;

import test.smoketest.core.WebBrowsers;

/**
 * 
 *	Тест-кейс: проходит, если test() завершается без исключения
 *
 */
public abstract class TestCase {

	public abstract String getName();

	public abstract String getDescription();

	protected abstract void test(WebBrowsers browser, String url);

	/**
	 * Выполняет тест-кейс; провал сообщается исключением, с которым завершился test()
	 */
	public final void run(WebBrowsers browser, String url) {
		test(browser, url);
	}
}
