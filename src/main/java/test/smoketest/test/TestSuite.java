package test.smoketest.test;

/**
 * 
 *	Другое имя комплекта тест-кейсов
 *
 */
public abstract class TestSuite extends TestComplect {
}
