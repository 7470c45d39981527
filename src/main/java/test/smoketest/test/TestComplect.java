/*
 * A named, described set of test cases. RunSuite runs the cases of getTestCases in list order.
 */
package test.smoketest.test;

import java.util.List;

/**
 * 
 *	Комплект тест-кейсов
 *
 */
public abstract class TestComplect {

	public abstract String getName();

	public abstract String getDescription();

	public abstract List<TestCase> getTestCases();
}
