package ptr;

/**
 * A view inside a pull-to-refresh layout whose own touch interception can be switched off.
 */
public interface PtrInterceptHandler {
    void setInterceptDisabled(boolean disable);
}
