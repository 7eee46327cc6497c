// Stand-in for the outside client runtime: the context handed to each operation.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
