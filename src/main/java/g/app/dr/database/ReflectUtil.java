package g.app.dr.database;

@Deprecated
public class ReflectUtil {

  /**
   * Stub for reflective invocation of a method on a bean instance.
   *
   * @param target target bean instance
   * @param methodName name of the method to invoke
   * @param args arguments of the method
   *
   * @return always null
   */
  @Deprecated
  public static Object invoke(Object target, String methodName, Object... args) {
    return null;
  }
}
