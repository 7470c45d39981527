package com.testing.bookscriptor;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import com.testing.bookscriptor.TK01_Basket.TK01_BasketComplect;
import com.testing.bookscriptor.tc01_AuthReg.TC01AuthReg;
import com.testing.bookscriptor.tc02_Catalog.TC02Catalog;

import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;
import test.smoketest.test.TestComplect;

/**
 * 
 *	Запуск всех комплектов тест-кейсов на сайте в браузере:
 *	RunSuite <адрес сайта> [браузер]
 *
 */
public class RunSuite {

	public static void main(String[] args) {
		System.exit(run(args, System.out));
	}

	/**
	 * Выполняет все тест-кейсы и печатает их результаты; возвращает код завершения: 0, если все
	 * прошли, 1, если какой-то провалился, 2, если не указан адрес
	 */
	public static int run(String[] args, PrintStream out) {
		if (args.length == 0) {
			out.println("Usage: RunSuite <site url> [browser], browsers: " + Arrays.toString(WebBrowsers.values()));
			return 2;
		}
		WebBrowsers browser = args.length > 1 ? WebBrowsers.valueOf(args[1]) : WebBrowsers.CHROME;
		List<TestComplect> complects = List.of(new TK01_BasketComplect(), new TC01AuthReg(), new TC02Catalog());
		int passed = 0;
		int failed = 0;
		for (TestComplect complect : complects) {
			out.println("== " + complect.getName());
			for (TestCase testCase : complect.getTestCases()) {
				try {
					testCase.run(browser, args[0]);
					passed++;
					out.println("PASSED " + testCase.getName());
				} catch (Throwable e) {
					failed++;
					out.println("FAILED " + testCase.getName() + ": " + e.toString().lines().findFirst().orElse(""));
				}
			}
		}
		out.println("Passed: " + passed + ", failed: " + failed);
		return failed == 0 ? 0 : 1;
	}
}
