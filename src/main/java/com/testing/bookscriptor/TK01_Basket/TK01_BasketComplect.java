/*
 * Groups the basket smoke tests into a suite for the runner. getTestCases builds a new list on
 * each call.
 */
package com.testing.bookscriptor.TK01_Basket;

import java.util.ArrayList;
import java.util.List;

import test.smoketest.test.TestCase;
import test.smoketest.test.TestComplect;

/**
 * 
 * Класс, описывающий комплект тесткейсов
 *
 */
public class TK01_BasketComplect extends TestComplect {

	@Override
	public String getName() {
		return "Simple ArtVitrine Complect";
	}

	@Override
	public String getDescription() {
		return "Try to run some simple test";
	}

	/**
	 * 
	 * Регистрация всех тест-кейсов комплекта
	 * 
	 */
	@Override
	public List<TestCase> getTestCases() {
		List<TestCase> cases = new ArrayList<TestCase>();
		// A test case runs in this suite only if it is added to this list.
		cases.add(new TBasket01());
		return cases;
	}

}
