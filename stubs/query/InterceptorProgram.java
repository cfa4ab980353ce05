// Stand-in for Room's query interceptor program.
package query;

public class InterceptorProgram {
}
