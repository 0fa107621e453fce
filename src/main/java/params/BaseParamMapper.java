/*
 * Abstract base for parameter mappers that leaves transform to subclasses.
 */
package params;

public abstract class BaseParamMapper implements ParamMapper {
}
