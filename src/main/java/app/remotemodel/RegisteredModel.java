package app.remotemodel;

/**
 * The model class every registry entry is filed under.
 */
public abstract class RegisteredModel extends AbstractModel {
}
